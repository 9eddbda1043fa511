package app.manager;

import android.content.Context;

import supplier.AppNameSupplier;

/**
 * Store of tokens, kept with the application context.
 */
public class TokenStore
{
    public final Context context;
    public final AppNameSupplier appNameSupplier;

    public TokenStore(Context context, AppNameSupplier appNameSupplier)
    {
        this.context = context;
        this.appNameSupplier = appNameSupplier;
    }
}
