// Stand-in for the ads SDK's timing callback (no served package has it).
package z2;

public interface k60 {
    void i(int type, long startTimeMillis, String error);

    void j(int type, long startTimeMillis);
}
