// Stand-in for the ads SDK's log, writing to android.util.Log (no served package has it).
package d2;

import android.util.Log;

public class t0_2 {
    private static final String TAG = "Ads";

    public static void l(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void g(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
