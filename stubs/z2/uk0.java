// Stand-in for an ads SDK provider that reads its kw from a module (no served package has it).
package z2;

public class uk0 implements hn1<kw> {
    public final SignalModule a;

    public uk0(SignalModule a) {
        this.a = a;
    }

    @Override
    public kw a() {
        return a.a;
    }
}
