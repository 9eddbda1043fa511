package bridge;

import android.content.ComponentName;

import com.google.android.gms.internal.ads.l0_2;

import customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Connection that holds its owner weakly, so a pending binding does not keep it alive.
 */
public class WeakTabsConnection extends CustomTabsServiceConnection
{
  public final WeakReference<l0_2> ownerRef;

  public WeakTabsConnection (final l0_2 owner)
  {
    this.ownerRef = new WeakReference<> (owner);
  }

  @Override
  public void onServiceDisconnected (final ComponentName name)
  {
    final l0_2 owner = ownerRef.get ();
    if (owner != null)
    {
      owner.b = null;
    }
  }
}
