/*
 * Adapts several callback interfaces onto one object: each constructor stores a single
 * collaborator in target, and each callback casts target back to the type it needs. The timing
 * callbacks report elapsed milliseconds, the failure and success callbacks report webview setup
 * for signal collection, and the boolean callback notifies an overlay's listener.
 */
package app.ads.signal;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.o1_2;

import d2.t0_2;

import app.ads.signal.w_2;

import java.util.ArrayDeque;
import java.util.HashMap;

import z2.d61;
import z2.k60;
import z2.v91;

public class SignalCallbacks implements k60, d61, v91 {
    /**
     * Holds whatever the chosen constructor received; a callback called on an instance built with
     * a different constructor fails with ClassCastException at its cast.
     */
    public Object target;

    public SignalCallbacks(w_2 signalGenerator) {
        this.target = signalGenerator;
    }

    public SignalCallbacks(b2.f_2 timingSource) {
        this.target = timingSource;
    }

    public SignalCallbacks(c2.l_2 overlay) {
        this.target = overlay;
    }

    public SignalCallbacks(g1.a_2 source) {
        this.target = source.f;
    }

    public SignalCallbacks(i2.e_2 events) {
        this.target = events;
    }

    @Override
    public void i(int type, long startTimeMillis, String error) {
        b2.f_2 timingSource = (b2.f_2) this.target;
        // Elapsed time is now minus the start: started at 1000 and called at 1250 reports 250 ms.
        timingSource.l.f(type, System.currentTimeMillis() - startTimeMillis, null, null, null, error);
    }

    @Override
    public void s(Throwable throwable) {
        o1_2 runtime = b2.n_2.B.g;
        d1_2.d(runtime.e, runtime.f).a(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        // Records the failure under "sgf" with the throwable's message as the reason before
        // logging it.
        w_2.S3((w_2) this.target, "sgf", "sgf_reason", throwable.getMessage());
        t0_2.g("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public void j(int type, long startTimeMillis) {
        b2.f_2 timingSource = (b2.f_2) this.target;
        timingSource.l.b(type, System.currentTimeMillis() - startTimeMillis);
    }

    @Override
    public void c(boolean z) {
        a2_2 listener = ((c2.l_2) this.target).g;
        if (listener != null) {
            listener.g0();
        }
    }

    @Override
    public void e(Object obj) {
        t0_2.d("Initialized webview successfully for SDKCore.");
    }

    public SignalCallbacks(int kind) {
        // Any kind other than 2 gets a queue; only 2 gets a map.
        if (kind != 2) {
            this.target = new ArrayDeque();
        } else {
            this.target = new HashMap();
        }
    }
}
