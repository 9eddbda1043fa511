// Stand-in for the ads SDK's banner service; it records destroy, pause and resume (no served package has it).
package z2;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class kl {
    public final List<String> calls = new ArrayList<>();

    public void h() throws RemoteException {
        calls.add("destroy");
    }

    public void k() throws RemoteException {
        calls.add("pause");
    }

    public void o() throws RemoteException {
        calls.add("resume");
    }
}
