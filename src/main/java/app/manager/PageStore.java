package app.manager;

import android.content.Context;

import supplier.AppNameSupplier;

/**
 * Store of pages, kept with the application context.
 */
public class PageStore
{
    public final Context context;
    public final AppNameSupplier appNameSupplier;

    public PageStore(Context context, AppNameSupplier appNameSupplier)
    {
        this.context = context;
        this.appNameSupplier = appNameSupplier;
    }
}
