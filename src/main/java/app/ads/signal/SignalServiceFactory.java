/*
 * Builds one of three components on demand from ten injected providers, with variant choosing
 * which one a() constructs. The constructor stores the providers the same way for every variant,
 * so the field names describe only the variant 0 wiring, and variants 1 and 2 read the same slots
 * as different types. Each call to a() asks the providers again and returns a newly constructed
 * object.
 */
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.u4;
import com.google.android.gms.internal.ads.z2_2;

import app.ads.signal.w_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import z2.c11;
import z2.c70;
import z2.ca1;
import z2.dm0;
import z2.do0;
import z2.fc0;
import z2.fm0;
import z2.gd0;
import z2.gw;
import z2.hn1;
import z2.hw;
import z2.i31;
import z2.kw;
import z2.ld0;
import z2.o20;
import z2.r01;
import z2.rh0;
import z2.s20;
import z2.sk0;
import z2.tk0;
import z2.u31;
import z2.uk0;
import z2.ur0;
import z2.v60;
import z2.zd0;
import z2.zm1;

public final class SignalServiceFactory implements zm1 {
    /**
     * 0 builds w_2, 1 builds z2_2, and any other value, including 2, falls to the default branch
     * that builds dm0.
     */
    public final int variant;
    public final hn1<f2_2> clientProvider;
    public final hn1<Context> contextProvider;
    public final hn1<z2.l_2> settingsProvider;
    public final hn1<u4<fm0>> eventBusProvider;
    public final hn1<ca1> backgroundExecutorProvider;
    public final hn1<ScheduledExecutorService> scheduledExecutorProvider;
    public final hn1<do0> offlineStorageProvider;
    public final hn1<i31> frameworkStorageProvider;
    public final hn1<u31> loggingServiceProvider;
    public final hn1<o20> httpClientProvider;

    public SignalServiceFactory(hn1 clientProvider, hn1 contextProvider, hn1 settingsProvider, hn1 eventBusProvider, hn1 backgroundExecutorProvider, hn1 scheduledExecutorProvider, hn1 offlineStorageProvider, hn1 frameworkStorageProvider, hn1 loggingServiceProvider, hn1 httpClientProvider, int variant) {
        this.variant = variant;
        // All three branches assign the same ten fields, so the variant only makes a difference
        // later, in a().
        if (variant != 1) {
            if (variant != 2) {
                this.clientProvider = clientProvider;
                this.contextProvider = contextProvider;
                this.settingsProvider = settingsProvider;
                this.eventBusProvider = eventBusProvider;
                this.backgroundExecutorProvider = backgroundExecutorProvider;
                this.scheduledExecutorProvider = scheduledExecutorProvider;
                this.offlineStorageProvider = offlineStorageProvider;
                this.frameworkStorageProvider = frameworkStorageProvider;
                this.loggingServiceProvider = loggingServiceProvider;
                this.httpClientProvider = httpClientProvider;
                return;
            }
            this.clientProvider = clientProvider;
            this.contextProvider = contextProvider;
            this.settingsProvider = settingsProvider;
            this.eventBusProvider = eventBusProvider;
            this.backgroundExecutorProvider = backgroundExecutorProvider;
            this.scheduledExecutorProvider = scheduledExecutorProvider;
            this.offlineStorageProvider = offlineStorageProvider;
            this.frameworkStorageProvider = frameworkStorageProvider;
            this.loggingServiceProvider = loggingServiceProvider;
            this.httpClientProvider = httpClientProvider;
            return;
        }
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.offlineStorageProvider = offlineStorageProvider;
        this.frameworkStorageProvider = frameworkStorageProvider;
        this.loggingServiceProvider = loggingServiceProvider;
        this.httpClientProvider = httpClientProvider;
    }

    // Each variant builds a different component from the same provider slots.
    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                f2_2 client = this.clientProvider.a();
                // The context slot is cast to v60 and read through b() rather than a(), so this
                // variant needs that concrete provider type or throws ClassCastException.
                Context context = ((v60) this.contextProvider).b();
                z2.l_2 settings = this.settingsProvider.a();
                u4<fm0> eventBus = this.eventBusProvider.a();
                // The background executor is taken from the static s20.a and handed to r1_2.e
                // before it is used.
                ca1 backgroundExecutor = s20.a;
                r1_2.e(backgroundExecutor);
                ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.a();
                do0 offlineStorage = this.offlineStorageProvider.a();
                i31 frameworkStorageImpl = this.frameworkStorageProvider.a();
                u31 frameworkLoggingService = this.loggingServiceProvider.a();
                o20 httpClient = ((c70) this.httpClientProvider).b();
                return new w_2(client, context, settings, eventBus, backgroundExecutor, scheduledExecutor, offlineStorage, frameworkStorageImpl, frameworkLoggingService, httpClient);
            }
            case 1: {
                // Here the slots are cast to concrete provider classes and their objects are read
                // straight from fields, so the client slot must hold an sk0, the context slot a
                // tk0 and the settings slot a uk0.
                gw config = ((sk0) (Object) this.clientProvider).a.c;
                hw handler = ((tk0) (Object) this.contextProvider).a.b;
                kw state = ((uk0) (Object) this.settingsProvider).a.a;
                zd0 eventSource = (zd0) this.eventBusProvider.a();
                ld0 listenerSet = (ld0) this.backgroundExecutorProvider.a();
                rh0 tracker = (rh0) this.scheduledExecutorProvider.a();
                // Slot names do not match their contents in this variant: the offline-storage slot
                // supplies the Context, and the last three slots supply the renderer, HTTP client
                // and options.
                Context context = (Context) this.offlineStorageProvider.a();
                r01 renderer = ((fc0) (Object) this.frameworkStorageProvider).b();
                o20 httpClient = ((c70) (Object) this.loggingServiceProvider).b();
                c11 options = ((gd0) (Object) this.httpClientProvider).b();
                return new z2_2(config, handler, state, eventSource, listenerSet, tracker, context, renderer, httpClient, options);
            }
            default: {
                // The default branch shifts the slots again: the client slot gives the Context,
                // the context slot the Executor, the event-bus slot the HTTP client, and the last
                // four give cache, logging, offline storage and framework storage.
                Context context = ((v60) (Object) this.clientProvider).b();
                Executor executor = (Executor) this.contextProvider.a();
                z2.l_2 settings = this.settingsProvider.a();
                o20 httpClient = ((c70) (Object) this.eventBusProvider).b();
                // Version info and a new c2_2 are created here rather than taken from providers,
                // so each dm0 gets its own callbacks object.
                b2.a_2 versionInfo = g2_2.a();
                c2_2 callbacks = new c2_2(0);
                ur0 cache = (ur0) this.offlineStorageProvider.a();
                u31 frameworkLoggingService = (u31) this.frameworkStorageProvider.a();
                do0 offlineStorage = (do0) this.loggingServiceProvider.a();
                i31 frameworkStorageImpl = (i31) this.httpClientProvider.a();
                return new dm0(context, executor, settings, httpClient, versionInfo, callbacks, cache, frameworkLoggingService, offlineStorage, frameworkStorageImpl);
            }
        }
    }
}
