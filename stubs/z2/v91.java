// Stand-in for the ads SDK's overlay callback (no served package has it).
package z2;

public interface v91 {
    void c(boolean z);
}
