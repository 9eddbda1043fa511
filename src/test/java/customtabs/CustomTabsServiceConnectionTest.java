/*
 * Tests WeakTabsConnection against a fake browser. setUp registers a package with an http view
 * activity and a custom-tabs service, and attaches a TabsService stub to a Binder. The stub counts
 * warmup calls, can be made to fail warmup, records the session callback, and decides whether
 * newSession succeeds. Each test calls onServiceConnected directly, then reads started intents and
 * unbound connections from the application shadow and the fields left on owner.
 */
package customtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import bridge.WeakTabsConnection;
import com.google.android.gms.internal.ads.l0_2;
import core.ToolbarConnectionHandler;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import tabs.TabsCallback;
import tabs.TabsService;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceConnectionTest {
  /**
   * SESSION is the extra key that carries the session callback's binder on the started intent.
   */
  static final String BROWSER = "org.browser", SESSION = "android.support.customtabs.extra.SESSION";
  final Uri uri = Uri.parse("https://example.com/p");
  final Binder binder = new Binder();
  int warmups;
  boolean failWarmup, sessionOk = true;
  TabsCallback callback;
  Activity activity;
  ShadowApplication shadow;
  l0_2 owner = new l0_2();
  WeakTabsConnection conn = new WeakTabsConnection(owner);

  @Before
  public void setUp() throws Exception {
    // attachInterface makes queryLocalInterface on this binder return the stub for that
    // descriptor, so code that converts the binder gets the stub itself and not a proxy.
    binder.attachInterface(new TabsService() {
      public boolean warmup(long flags) throws RemoteException {
        warmups++;
        if (failWarmup) throw new RemoteException();
        return true;
      }
      public boolean newSession(TabsCallback cb) {
        callback = cb;
        return sessionOk;
      }
      public IBinder asBinder() {
        return binder;
      }
    }, "android.support.customtabs.ICustomTabsService");
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    shadow = shadowOf(activity.getApplication());
    ShadowPackageManager pm = shadowOf(activity.getPackageManager());
    // The http view filter on the main activity and the action filter on the tabs service make the
    // package resolvable both as a viewer and as a custom-tabs service.
    ComponentName main = new ComponentName(BROWSER, "Main"), tabs = new ComponentName(BROWSER, "Tabs");
    pm.addActivityIfNotPresent(main);
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addDataScheme("http");
    pm.addIntentFilterForActivity(main, view);
    pm.addServiceIfNotPresent(tabs);
    pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    owner.c = conn;
    owner.d = new ToolbarConnectionHandler(owner, activity, uri);
  }

  void connect() {
    conn.onServiceConnected(new ComponentName(BROWSER, "Tabs"), binder);
  }

  @Test
  public void opensPageAsCustomTabAndUnbindsOnce() {
    connect();
    Intent started = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(uri, started.getData());
    assertEquals(BROWSER, started.getPackage());
    assertTrue(callback instanceof ClientCallback);
    assertSame(callback.asBinder(), started.getExtras().getBinder(SESSION));
    // A single connect starts exactly one activity.
    assertNull(shadow.getNextStartedActivity());
    assertEquals(1, warmups);
    // Once the page is opened, the connection unbinds itself.
    assertEquals(conn, shadow.getUnboundServiceConnections().get(0));
    assertNull(owner.a);
    assertNull(owner.b);
    assertNull(owner.c);
    // A second connect must not unbind again, so the count stays at one.
    connect();
    assertEquals(1, shadow.getUnboundServiceConnections().size());
  }

  @Test
  public void noHandlerStartsNothing() {
    owner.d = null;
    connect();
    assertNull(shadow.getNextStartedActivity());
    // Even without a handler, warmup still runs once.
    assertEquals(1, warmups);
    assertNotNull(owner.b);
  }

  @Test
  public void failedWarmupOrSessionStillOpensPage() {
    failWarmup = true;
    sessionOk = false;
    connect();
    Intent started = shadow.getNextStartedActivity();
    assertEquals(uri, started.getData());
    // When newSession fails the session extra is still present but holds a null binder, and a
    // failed warmup does not stop the page from opening.
    assertTrue(started.getExtras().containsKey(SESSION));
    assertNull(started.getExtras().getBinder(SESSION));
  }
}
