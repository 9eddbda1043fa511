/*
 * When the service connects, the binder is wrapped as a TabsService and a client is handed to the
 * owner, which then warms the service up. If a connection callback is registered, the handler's
 * URI opens in a custom tab and the service is unbound. The page manager keeps its client in b,
 * its session in a and the connection in c, and all three are cleared together after unbinding.
 * The cast inside onServiceConnected requires every subclass to be a WeakTabsConnection.
 */
package customtabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.l0_2;

import core.ToolbarConnectionHandler;

import app.manager.ConnectionCache;

import bridge.ConnectionCallback;
import bridge.WeakTabsConnection;

import tabs.TabsService;

/**
 * Connection to a custom tabs service; once bound it opens the pending URI in a custom tab
 * and unbinds again.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection
{

  @Override
  public final void onServiceConnected (final ComponentName name, final IBinder service)
  {
    final TabsService customTabsService;
    if (service == null)
    {
      customTabsService = null;
    }
    else
    {
      // queryLocalInterface returns the service object itself when it lives in this process.
      // Otherwise the raw binder is wrapped in a proxy that carries calls across processes.
      final IInterface localInterface =
        service .queryLocalInterface (TabsService.DESCRIPTOR);
      if (localInterface instanceof TabsService)
      {
        customTabsService = (TabsService) localInterface;
      }
      else
      {
        customTabsService = new TabsService.Stub.Proxy (service);
      }
    }
    final CustomTabsClient client = new CustomTabsClient (customTabsService, name)
    {
    };
    // If get returns null, the new client is dropped and no tab is launched.
    final l0_2 owner = ((WeakTabsConnection) this).ownerRef .get ();
    if (owner != null)
    {
      owner .b = client;
      try
      {
        // Warmup uses flags 0. A RemoteException here does not stop the tab from being opened.
        customTabsService.warmup (0L);
      }
      catch (final RemoteException ex)
      {
        // a failed warmup is ignored
      }

      final ConnectionCallback connectionCallback = owner .d;
      if (connectionCallback != null)
      {
        final ToolbarConnectionHandler toolbarConnectionHandler =
          (ToolbarConnectionHandler) connectionCallback;
        final l0_2 pageManager = toolbarConnectionHandler .manager;

        final CustomTabsClient managerClient = pageManager .b;
        // Without a client there can be no session, so a is cleared. An existing session in a is
        // reused rather than creating a second one.
        if (managerClient == null) {
          pageManager .a = null;
        } else if (pageManager .a == null) {
          ConnectionCache connectionCache = null;
          final ClientCallback callback = new ClientCallback (managerClient);
          try {
            // If newSession returns false or throws, connectionCache stays null, and the intent
            // below is built with a null session.
            if ( managerClient .service .newSession (callback) ) {
              connectionCache = new ConnectionCache (managerClient .service, callback, managerClient .componentName);
            }
          } catch (final RemoteException ex) {
            // no session could be created
          }
          pageManager .a = connectionCache;
        }

        final CustomTabsIntent customTabsIntent =
          new CustomTabsIntent .Builder (pageManager .a) .build ();
        // setPackage limits resolution to a single package, so the intent is not offered to other
        // apps.
        customTabsIntent.intent.setPackage (a9
            .a (toolbarConnectionHandler .context));
        customTabsIntent.intent.setData (toolbarConnectionHandler .uri);

        // startActivity uses the handler's context, which must also be an Activity, because the
        // unbind step below casts it before checking c.
        ContextCompat
            .startActivity (
                toolbarConnectionHandler .context,
                customTabsIntent.intent,
                null);

        // unbind

        final Activity activity = ((Activity) toolbarConnectionHandler .context);
        final CustomTabsServiceConnection connection =
          pageManager.c;
        // Unbinding happens only when c holds a connection. Clearing b, a and c afterwards makes a
        // later bind start from nothing.
        if (connection != null)
        {
          activity.unbindService (connection);
          pageManager.b = null;
          pageManager.a = null;
          pageManager.c = null;
        }

      }
    }

  }

}
