// Stand-in for the ads SDK's entry point that starts the SDK (no served package has it).
package w1;

import android.content.Context;

import com.google.android.gms.internal.ads.c0_2;

import z2.am;

public class l_2 {
    /** Told once the SDK has started; the stand-in has no status to give, so it gets null. */
    public interface a_2 {
        void a(Object status);
    }

    public static void a(Context context, a_2 listener) {
        c0_2 manager = c0_2.a();
        synchronized (manager.b) {
            if (manager.c == null) {
                manager.c = new am();
            }
        }
        listener.a(null);
    }
}
