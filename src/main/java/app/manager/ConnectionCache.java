/*
 * Holds four untyped fields whose contents depend on which constructor ran: three bounded caches
 * plus a slot array, a service/callback/component triple used as a session, or four stores built
 * from the application context. getInstance lazily creates one shared instance through the
 * context-based constructor.
 */
package app.manager;

import android.content.ComponentName;
import android.content.Context;

import cache.BoundedCache;
import cache.CacheSlot;

import supplier.AppNameSupplier;

import tabs.TabsCallback;
import tabs.TabsService;

public class ConnectionCache
{
    public static ConnectionCache instance;

    public Object pageCache;
    public Object sessionCache;
    public Object tokenCache;
    public Object connectionSlots;

    public ConnectionCache()
    {
      this.pageCache = new BoundedCache<>(256, 0);
      this.sessionCache = new BoundedCache<>(256, 0);
      this.tokenCache = new BoundedCache<>(256, 0);
      // The array is created empty, so all 32 entries start as null.
      this.connectionSlots = new CacheSlot[32];
    }

    /**
     * In this form the fields hold the service, callback and component name, not caches, so
     * readers must cast each field to what this constructor stored.
     */
    public ConnectionCache(TabsService service, TabsCallback callback, ComponentName componentName)
    {
        this.pageCache = new Object();
        this.sessionCache = service;
        this.tokenCache = callback;
        this.connectionSlots = componentName;
    }

    public ConnectionCache(Context ctx, AppNameSupplier appNameSupplier)
    {
        // The stores receive the application context rather than a possibly short-lived one such
        // as an activity.
        ctx = ctx.getApplicationContext();
        this.pageCache = new PageStore(ctx, appNameSupplier);
        this.sessionCache = new SessionStore(ctx, appNameSupplier);
        this.tokenCache = new TokenStore(ctx, appNameSupplier);
        this.connectionSlots = new SlotStore(ctx, appNameSupplier);
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. While instance is non-null,
     * the arguments of later calls are ignored.
     */
    synchronized static public ConnectionCache getInstance(Context ctx, AppNameSupplier appNameSupplier)
    {
      if(instance == null) {
        instance = new ConnectionCache(ctx, appNameSupplier);
      }
      return instance;
    }
}
