// Stand-in for the ads SDK's signal generator (no served package has it).
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.u4;

import java.util.concurrent.ScheduledExecutorService;

import z2.ca1;
import z2.do0;
import z2.fm0;
import z2.i31;
import z2.l_2;
import z2.o20;
import z2.u31;

public class w_2 {
    /** The constructor's arguments, in order. */
    public final Object[] args;
    /** The last reason given to S3: event, key, value. */
    public String[] reason;

    public w_2(f2_2 client, Context context, l_2 settings, u4<fm0> eventBus, ca1 backgroundExecutor, ScheduledExecutorService scheduledExecutor, do0 offlineStorage, i31 frameworkStorage, u31 loggingService, o20 httpClient) {
        this.args = new Object[] {client, context, settings, eventBus, backgroundExecutor, scheduledExecutor, offlineStorage, frameworkStorage, loggingService, httpClient};
    }

    public static void S3(w_2 generator, String event, String key, String value) {
        generator.reason = new String[] {event, key, value};
    }
}
