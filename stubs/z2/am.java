// Stand-in for the ads SDK's service; it keeps the request configuration it is sent (no served package has it).
package z2;

import android.os.RemoteException;

public class am {
    public kn config;

    public void Y1(kn config) throws RemoteException {
        this.config = config;
    }
}
