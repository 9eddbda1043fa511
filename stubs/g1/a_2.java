// Stand-in for an ads SDK source object (no served package has it).
package g1;

public class a_2 {
    public String f;
}
