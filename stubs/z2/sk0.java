// Stand-in for an ads SDK provider that reads its gw from a module (no served package has it).
package z2;

public class sk0 implements hn1<gw> {
    public final SignalModule a;

    public sk0(SignalModule a) {
        this.a = a;
    }

    @Override
    public gw a() {
        return a.c;
    }
}
