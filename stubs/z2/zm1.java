// Stand-in for the ads SDK's factory type (no served package has it).
package z2;

public interface zm1 {
    Object a();
}
