// Stand-in for the ads SDK's null check (no served package has it).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class r1_2 {
    public static void e(Object value) {
        Objects.requireNonNull(value);
    }
}
