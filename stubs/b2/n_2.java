// Stand-in for the ads SDK's runtime holder (no served package has it).
package b2;

import com.google.android.gms.internal.ads.o1_2;

public class n_2 {
    public static final n_2 B = new n_2();

    public final o1_2 g = new o1_2();
}
