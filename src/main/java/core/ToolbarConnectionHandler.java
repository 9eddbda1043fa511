package core;

import android.content.Context;
import android.net.Uri;

import bridge.ConnectionCallback;

import com.google.android.gms.internal.ads.l0_2;

/**
 * Opens its URI in a custom tab once the manager's connection is up.
 */
public class ToolbarConnectionHandler implements ConnectionCallback
{
  public final l0_2 manager;
  public final Context context;
  public final Uri uri;

  public ToolbarConnectionHandler (final l0_2 manager, final Context context, final Uri uri)
  {
    this.manager = manager;
    this.context = context;
    this.uri = uri;
  }
}
