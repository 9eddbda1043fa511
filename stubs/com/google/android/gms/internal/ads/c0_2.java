// Stand-in for the ads SDK's shared state: the started service and the request configuration (no served package has it).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.c_2;

import java.util.ArrayList;

import z2.am;

public class c0_2 {
    private static final c0_2 instance = new c0_2();

    public final Object b = new Object();
    public am c;
    public c_2 f = new c_2(-1, -1, null, new ArrayList<String>());

    public static c0_2 a() {
        return instance;
    }
}
