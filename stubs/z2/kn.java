// Stand-in for the ads SDK's request configuration parcel (no served package has it).
package z2;

import com.google.android.gms.ads.c_2;

public class kn {
    public final c_2 a;

    public kn(c_2 a) {
        this.a = a;
    }
}
