// Stand-in for the sign-in SDK's sign-in callbacks (no served package has it).
package signin;

public class f_2 extends c3.b_2 {
}
