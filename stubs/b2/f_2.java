// Stand-in for the ads SDK's timing source; its log keeps the last report (no served package has it).
package b2;

public class f_2 {
    public final TimingLog l = new TimingLog();

    public static class TimingLog {
        public int type;
        public long elapsedMillis;
        public String error;

        public void f(int type, long elapsedMillis, String a, String b, String c, String error) {
            this.type = type;
            this.elapsedMillis = elapsedMillis;
            this.error = error;
        }

        public void b(int type, long elapsedMillis) {
            f(type, elapsedMillis, null, null, null, null);
        }
    }
}
