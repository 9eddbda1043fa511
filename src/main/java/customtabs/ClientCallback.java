package customtabs;

import android.os.Binder;
import android.os.IBinder;

import tabs.TabsCallback;

/**
 * Callback of a client's session; its binder identifies the session to the browser.
 */
public class ClientCallback extends Binder implements TabsCallback
{
  final CustomTabsClient client;

  public ClientCallback (final CustomTabsClient client)
  {
    this.client = client;
  }

  @Override
  public IBinder asBinder ()
  {
    return this;
  }
}
