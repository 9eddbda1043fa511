// Stand-in for the SDK's binder proxy base (no served package has it).
package c3;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    /** The remote binder. */
    protected final IBinder e;
    /** The interface descriptor. */
    protected final String f;

    public a_2(IBinder e, String f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public IBinder asBinder() {
        return e;
    }
}
