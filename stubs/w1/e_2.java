// Stand-in for the ads SDK's ad size (no served package has it).
package w1;

public class e_2 {
    /** Used when the screen size cannot be read: no size is known, so 0x0. */
    public static final e_2 q_3 = new e_2(0, 0);

    public final int width;
    public final int height;
    /** Set when the size is an adaptive one. */
    public boolean d;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
