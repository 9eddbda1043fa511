// Stand-in for the ads SDK's overlay (no served package has it).
package c2;

import com.google.android.gms.internal.ads.a2_2;

public class l_2 {
    public a2_2 g;
}
