// Stand-in for the ads SDK's error log, writing to android.util.Log (no served package has it).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class d1_2 {
    public static d1_2 d(Object e, Object f) {
        return new d1_2();
    }

    public void a(Throwable throwable, String where) {
        Log.e("Ads", where, throwable);
    }
}
