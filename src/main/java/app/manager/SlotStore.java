package app.manager;

import android.content.Context;

import supplier.AppNameSupplier;

/**
 * Store of connection slots, kept with the application context.
 */
public class SlotStore
{
    public final Context context;
    public final AppNameSupplier appNameSupplier;

    public SlotStore(Context context, AppNameSupplier appNameSupplier)
    {
        this.context = context;
        this.appNameSupplier = appNameSupplier;
    }
}
