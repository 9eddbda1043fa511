// Stand-in for the ads SDK's banner view (no served package has it).
package w1;

import android.content.Context;

import com.google.android.gms.ads.b_2;

public class g_2 extends b_2 {
    public g_2(Context context) {
        super(context);
    }
}
