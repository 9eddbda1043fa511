package customtabs;

import android.content.Intent;
import android.os.Bundle;

import app.manager.ConnectionCache;

import tabs.TabsCallback;

/**
 * A VIEW intent that a browser opens as a custom tab.
 */
public final class CustomTabsIntent
{
  public final Intent intent;

  CustomTabsIntent (final Intent intent)
  {
    this.intent = intent;
  }

  public static final class Builder
  {
    private final Intent intent = new Intent (Intent.ACTION_VIEW);

    /** The session's callback binder marks the intent as a custom tab; a null session puts a null binder. */
    public Builder (final ConnectionCache session)
    {
      final Bundle extras = new Bundle ();
      extras.putBinder ("android.support.customtabs.extra.SESSION",
          session == null ? null : ((TabsCallback) session.tokenCache) .asBinder ());
      intent.putExtras (extras);
    }

    public CustomTabsIntent build ()
    {
      return new CustomTabsIntent (intent);
    }
  }
}
