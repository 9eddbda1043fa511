package app.manager;

import android.content.Context;

import supplier.AppNameSupplier;

/**
 * Store of sessions, kept with the application context.
 */
public class SessionStore
{
    public final Context context;
    public final AppNameSupplier appNameSupplier;

    public SessionStore(Context context, AppNameSupplier appNameSupplier)
    {
        this.context = context;
        this.appNameSupplier = appNameSupplier;
    }
}
