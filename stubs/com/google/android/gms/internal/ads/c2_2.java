// Stand-in for an ads SDK callback holder (no served package has it).
package com.google.android.gms.internal.ads;

public class c2_2 {
    public final int a;

    public c2_2(int a) {
        this.a = a;
    }
}
