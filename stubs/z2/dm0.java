// Stand-in for an ads SDK signal component (no served package has it).
package z2;

import android.content.Context;

import com.google.android.gms.internal.ads.c2_2;

import java.util.concurrent.Executor;

public class dm0 {
    /** The constructor's arguments, in order. */
    public final Object[] args;

    public dm0(Context context, Executor executor, l_2 settings, o20 httpClient, b2.a_2 versionInfo, c2_2 callbacks, ur0 cache, u31 loggingService, do0 offlineStorage, i31 frameworkStorage) {
        this.args = new Object[] {context, executor, settings, httpClient, versionInfo, callbacks, cache, loggingService, offlineStorage, frameworkStorage};
    }
}
