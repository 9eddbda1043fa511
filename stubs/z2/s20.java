// Stand-in for the ads SDK's shared background executor holder (no served package has it).
package z2;

public class s20 {
    public static final ca1 a = new ca1();
}
