// Stand-in for the ads SDK's ad view client (no served package has it).
package com.google.android.gms.internal.ads;

import z2.kl;

public class b0_2 {
    /** Null until the view loads. */
    public kl i;
}
