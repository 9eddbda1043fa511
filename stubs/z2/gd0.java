// Stand-in for an ads SDK provider of the c11 value (no served package has it).
package z2;

public class gd0 implements hn1<c11> {
    public final c11 value;

    public gd0(c11 value) {
        this.value = value;
    }

    @Override
    public c11 a() {
        return b();
    }

    public c11 b() {
        return value;
    }
}
