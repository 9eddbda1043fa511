/*
 * Client-side binder proxy that sends a sign-in request and a callback binder to the remote
 * sign-in service as transaction 12.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import signin.f_2;
import signin.j_2;

public final class SignInServiceProxy extends c3.a_2 {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void transactSignIn(j_2 request, f_2 callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.f);
        // The 1 marks a non-null request before its fields follow.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder((c3.b_2) callbacks);
        Parcel reply = Parcel.obtain();
        try {
            this.e.transact(12, data, reply, 0);
            // readException rethrows any exception the remote side wrote, and the finally block
            // recycles both parcels either way.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
