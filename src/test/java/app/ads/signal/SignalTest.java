/*
 * Tests SignalCallbacks and SignalServiceFactory under Robolectric. Each callback test wraps a
 * target object, calls one method, and reads back what that call left on the target. Each factory
 * test builds one numbered variant from suppliers, then compares the argument array recorded by
 * the built object with the values put in. The helper p wraps a fixed value as an hn1 supplier, so
 * any object can fill a factory slot.
 */
package app.ads.signal;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.u4;
import com.google.android.gms.internal.ads.z2_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import z2.*;

@RunWith(RobolectricTestRunner.class)
public class SignalTest {
    static hn1 p(Object value) {
        return () -> value;
    }

    @Test
    public void timingReportsTypeElapsedAndError() {
        b2.f_2 source = new b2.f_2();
        // Starting 250 ms in the past means the recorded elapsed time must be at least 250; the
        // 5000 ms ceiling only allows for a slow machine.
        long start = System.currentTimeMillis() - 250;
        new SignalCallbacks(source).i(3, start, "e1");
        assertEquals(3, source.l.type);
        assertTrue(source.l.elapsedMillis >= 250 && source.l.elapsedMillis < 5000);
        assertEquals("e1", source.l.error);
        // This call uses the same source as the call above, which set an error, yet the error is
        // expected to read null afterwards.
        new SignalCallbacks(source).j(4, start);
        assertEquals(4, source.l.type);
        assertTrue(source.l.elapsedMillis >= 250 && source.l.elapsedMillis < 5000);
        assertNull(source.l.error);
    }

    @Test
    public void failureRecordsReasonOnGenerator() {
        // The failure path uses none of the ten constructor slots, so all of them are null.
        w_2 generator = new w_2(null, null, null, null, null, null, null, null, null, null);
        new SignalCallbacks(generator).s(new RuntimeException("no webview"));
        // The expected array holds three strings in order, ending with the exception's message.
        assertArrayEquals(new String[] {"sgf", "sgf_reason", "no webview"}, generator.reason);
    }

    @Test
    public void overlayCallsListenerOnlyWhenSet() {
        c2.l_2 overlay = new c2.l_2();
        SignalCallbacks callbacks = new SignalCallbacks(overlay);
        // Called before any listener is set, this must return without failing.
        callbacks.c(true);
        int[] calls = {0};
        // The one-element array lets the lambda increment a counter it captures.
        overlay.g = () -> calls[0]++;
        callbacks.c(false);
        assertEquals(1, calls[0]);
    }

    @Test
    public void kindTwoHoldsMapOthersQueue() {
        // Of the kinds tested, only 2 gives a HashMap target; 0 and 3 both give an ArrayDeque.
        assertTrue(new SignalCallbacks(2).target instanceof HashMap);
        assertTrue(new SignalCallbacks(0).target instanceof ArrayDeque);
        assertTrue(new SignalCallbacks(3).target instanceof ArrayDeque);
    }

    @Test
    public void factoryBuildsEachVariantFromItsSlots() {
        Context context = RuntimeEnvironment.getApplication();
        f2_2 client = new f2_2();
        l_2 settings = new l_2();
        u4<fm0> bus = new u4<>();
        Object scheduled = Executors.newSingleThreadScheduledExecutor();
        do0 offline = new do0() {};
        i31 framework = new i31() {};
        u31 logging = new u31();
        o20 http = new o20();
        // Variant 0 builds a w_2. Context and http go in through v60 and c70 rather than p, yet
        // the test expects the plain values in args. The ca1 slot is expected to come out as the
        // s20.a constant.
        w_2 generator = (w_2) new SignalServiceFactory(p(client), new v60(context), p(settings), p(bus),
                p(new ca1()), p(scheduled), p(offline), p(framework), p(logging), new c70(http), 0).a();
        assertArrayEquals(new Object[] {client, context, settings, bus, s20.a, scheduled, offline,
                framework, logging, http}, generator.args);

        SignalModule module = new SignalModule(new kw(), new hw(), new gw());
        zd0 events = new zd0() {};
        ld0 listeners = new ld0() {};
        rh0 tracker = new rh0();
        r01 renderer = new r01();
        c11 options = new c11();
        // Variant 1 takes three slots from one SignalModule; the assertion expects sk0 to yield
        // module.c, tk0 module.b and uk0 module.a.
        z2_2 component = (z2_2) new SignalServiceFactory(new sk0(module), new tk0(module),
                new uk0(module), p(events), p(listeners), p(tracker), p(context), new fc0(renderer),
                new c70(http), new gd0(options), 1).a();
        assertArrayEquals(new Object[] {module.c, module.b, module.a, events, listeners, tracker,
                context, renderer, http, options}, component.args);

        // This executor runs each task at once on the calling thread.
        Executor executor = Runnable::run;
        ur0 cache = new ur0();
        // Variants 2 and -1 are held to the same expectations.
        for (int variant : new int[] {2, -1}) {
            Object[] args = ((dm0) new SignalServiceFactory(new v60(context), p(executor), p(settings),
                    new c70(http), p(new ca1()), p(scheduled), p(cache), p(logging), p(offline),
                    p(framework), variant).a()).args;
            // Slots 4 and 5 come out as new objects rather than the inputs. They are checked by
            // type and field, then nulled so the rest of args can be compared as one array.
            assertTrue(args[4] instanceof b2.a_2);
            assertEquals(0, ((c2_2) args[5]).a);
            args[4] = args[5] = null;
            assertArrayEquals(new Object[] {context, executor, settings, http, null, null, cache,
                    logging, offline, framework}, args);
        }
    }
}
