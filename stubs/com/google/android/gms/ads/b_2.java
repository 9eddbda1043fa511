// Stand-in for the ads SDK's base ad view; it shows no ad content (no served package has it).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.b0_2;

import w1.d_2;
import w1.e_2;

import z2.kl;

public class b_2 extends FrameLayout {
    public final b0_2 e = new b0_2();
    public String adUnitId;
    public e_2 adSize;

    public b_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads: from then on the client holds a service that takes destroy, pause and resume. */
    public void a(d_2 request) {
        e.i = new kl();
    }
}
