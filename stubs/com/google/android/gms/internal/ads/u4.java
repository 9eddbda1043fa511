// Stand-in for an ads SDK value type (no served package has it).
package com.google.android.gms.internal.ads;

public class u4<T> {
}
