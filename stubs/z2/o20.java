// Stand-in for an ads SDK value type (no served package has it).
package z2;

public class o20 {
}
