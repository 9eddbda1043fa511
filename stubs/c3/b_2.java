// Stand-in for the SDK's binder base for callbacks (no served package has it).
package c3;

import android.os.Binder;

public class b_2 extends Binder {
}
