// Stand-in for the SDK's result status (no served package has it).
package com.google.android.gms.common.api;

public final class Status {
    /** Success. */
    public static final Status j = new Status();
    /** Failure. */
    public static final Status l = new Status();

    private Status() {
    }
}
