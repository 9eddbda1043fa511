// Stand-in for the ads SDK's main-thread handler (no served package has it).
package z2;

import android.os.Handler;
import android.os.Looper;

public class i20 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
