// Stand-in for the ads SDK's interstitial ad; it shows no ad content (no served package has it).
package e2;

import android.app.Activity;
import android.content.Context;

import w1.d_2;
import w1.i_2;

public class a_2 {
    public i_2 callback;
    public boolean shown;

    /** Loads an interstitial for the unit and hands it to the load callback. */
    public static void a(Context context, String unitId, d_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void b(i_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: the full-screen callback is told it was shown, then dismissed. */
    public void d(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.a();
            callback.b();
        }
    }
}
