// Stand-in for an ads SDK signal component (no served package has it).
package com.google.android.gms.internal.ads;

import android.content.Context;

import z2.c11;
import z2.gw;
import z2.hw;
import z2.kw;
import z2.ld0;
import z2.o20;
import z2.r01;
import z2.rh0;
import z2.zd0;

public class z2_2 {
    /** The constructor's arguments, in order. */
    public final Object[] args;

    public z2_2(gw config, hw handler, kw state, zd0 eventSource, ld0 listenerSet, rh0 tracker, Context context, r01 renderer, o20 httpClient, c11 options) {
        this.args = new Object[] {config, handler, state, eventSource, listenerSet, tracker, context, renderer, httpClient, options};
    }
}
