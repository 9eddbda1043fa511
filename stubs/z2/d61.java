// Stand-in for the ads SDK's result callback (no served package has it).
package z2;

public interface d61 {
    void e(Object result);

    void s(Throwable throwable);
}
