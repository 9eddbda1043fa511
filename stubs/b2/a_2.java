// Stand-in for the ads SDK's version info (no served package has it).
package b2;

public class a_2 {
}
