/*
 * Binder interface to a browser's custom tabs service. Its proxy turns warmup and newSession into
 * synchronous transactions on the service's binder and reads back a boolean.
 */
package tabs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The browser's custom tabs service.
 */
public interface TabsService extends IInterface
{
  /**
   * This token is written first in every request, so the service can check it against its own
   * descriptor before reading the arguments.
   */
  String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

  boolean warmup (long flags) throws RemoteException;

  boolean newSession (TabsCallback callback) throws RemoteException;

  final class Stub
  {
    private Stub ()
    {
    }

    /**
     * Sends the calls to a service in another process as binder transactions.
     */
    public static class Proxy implements TabsService
    {
      private final IBinder remote;

      public Proxy (final IBinder remote)
      {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder ()
      {
        return remote;
      }

      @Override
      public boolean warmup (final long flags) throws RemoteException
      {
        final Parcel data = Parcel.obtain ();
        data.writeInterfaceToken (DESCRIPTOR);
        data.writeLong (flags);
        // The codes FIRST_CALL_TRANSACTION + 1 here and + 2 in newSession must match the numbers
        // the service gives to warmup and newSession.
        return call (IBinder.FIRST_CALL_TRANSACTION + 1, data);
      }

      @Override
      public boolean newSession (final TabsCallback callback) throws RemoteException
      {
        final Parcel data = Parcel.obtain ();
        data.writeInterfaceToken (DESCRIPTOR);
        // The callback's binder identifies the session; a null callback sends a null binder.
        data.writeStrongBinder (callback == null ? null : callback.asBinder ());
        return call (IBinder.FIRST_CALL_TRANSACTION + 2, data);
      }

      /** Rethrows what the service reported, else returns its boolean answer. */
      private boolean call (final int code, final Parcel data) throws RemoteException
      {
        final Parcel reply = Parcel.obtain ();
        try
        {
          // Flags 0 makes the call wait for the service's reply.
          remote.transact (code, data, reply, 0);
          reply.readException ();
          return reply.readInt () != 0;
        }
        finally
        {
          // Both parcels are recycled even when the call throws, so the data parcel is not usable
          // after call returns.
          data.recycle ();
          reply.recycle ();
        }
      }
    }
  }
}
