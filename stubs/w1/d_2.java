// Stand-in for the ads SDK's ad request; the stand-in's requests carry nothing (no served package has it).
package w1;

public class d_2 {
    public d_2(a_2 builder) {
    }

    /** Builder of the ad request. */
    public static class a_2 {
    }
}
