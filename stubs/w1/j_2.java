// Stand-in for the ads SDK's ad load error (no served package has it).
package w1;

public class j_2 {
}
