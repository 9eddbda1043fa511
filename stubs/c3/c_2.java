// Stand-in for the SDK's parcel codec class (no served package has it).
package c3;

public final class c_2 {
    public static int a;

    private c_2() {
    }
}
