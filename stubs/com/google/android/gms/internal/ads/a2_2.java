// Stand-in for the ads SDK's overlay listener (no served package has it).
package com.google.android.gms.internal.ads;

public interface a2_2 {
    void g0();
}
