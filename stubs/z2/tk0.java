// Stand-in for an ads SDK provider that reads its hw from a module (no served package has it).
package z2;

public class tk0 implements hn1<hw> {
    public final SignalModule a;

    public tk0(SignalModule a) {
        this.a = a;
    }

    @Override
    public hw a() {
        return a.b;
    }
}
