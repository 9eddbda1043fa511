// Stand-in for an ads SDK provider of the o20 value (no served package has it).
package z2;

public class c70 implements hn1<o20> {
    public final o20 value;

    public c70(o20 value) {
        this.value = value;
    }

    @Override
    public o20 a() {
        return b();
    }

    public o20 b() {
        return value;
    }
}
