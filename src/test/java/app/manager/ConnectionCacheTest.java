/*
 * Tests that ConnectionCache.getInstance keeps a single shared instance. A second call with
 * another supplier returns the same object, and both stores it holds keep the application context
 * rather than the activity passed in.
 */
package app.manager;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionCacheTest {
  @Test
  public void oneInstanceKeepsApplicationContext() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    // Clearing the static field first stops an instance left over from an earlier test from being
    // returned.
    ConnectionCache.instance = null;
    ConnectionCache cache = ConnectionCache.getInstance(activity, () -> "app");
    assertSame(cache, ConnectionCache.getInstance(activity, () -> "other"));
    assertSame(activity.getApplicationContext(), ((PageStore) cache.pageCache).context);
    assertSame(activity.getApplicationContext(), ((SlotStore) cache.connectionSlots).context);
  }
}
