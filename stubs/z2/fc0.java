// Stand-in for an ads SDK provider of the r01 value (no served package has it).
package z2;

public class fc0 implements hn1<r01> {
    public final r01 value;

    public fc0(r01 value) {
        this.value = value;
    }

    @Override
    public r01 a() {
        return b();
    }

    public r01 b() {
        return value;
    }
}
