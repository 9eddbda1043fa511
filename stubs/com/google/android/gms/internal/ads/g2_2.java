// Stand-in for the ads SDK's version info source (no served package has it).
package com.google.android.gms.internal.ads;

public class g2_2 {
    public static b2.a_2 a() {
        return new b2.a_2();
    }
}
