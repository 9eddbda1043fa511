// Stand-in for an ads SDK value type (no served package has it).
package i2;

public class e_2 {
}
