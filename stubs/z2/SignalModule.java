// Stand-in for the ads SDK module whose fields the sk0, tk0 and uk0 providers read (no served package has it).
package z2;

public class SignalModule {
    public final kw a;
    public final hw b;
    public final gw c;

    public SignalModule(kw a, hw b, gw c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
