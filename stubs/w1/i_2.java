// Stand-in for the ads SDK's full-screen content callback (no served package has it).
package w1;

public abstract class i_2 {
    /** The ad was shown. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }
}
