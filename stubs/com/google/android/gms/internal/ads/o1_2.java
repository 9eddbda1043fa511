// Stand-in for the ads SDK's runtime state read by the error log (no served package has it).
package com.google.android.gms.internal.ads;

public class o1_2 {
    public Object e;
    public Object f;
}
