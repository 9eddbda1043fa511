/*
 * Parcelable sign-in result with a version, a result code and an optional Intent, whose status is
 * success only when the result code is 0.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import signin.c_2;

public final class SignInResponse extends s2.a_2 implements p2.h_2 {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new c_2();
    public final int version;
    public int resultCode;
    public Intent intent;

    public SignInResponse() {
        // Defaults to version 2, result code 0 and no intent, so a new instance reports success.
        this(2, 0, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = s2.c_2.j(parcel, 20293);
        // Field header: id 1, four-byte payload.
        parcel.writeInt(262145);
        parcel.writeInt(this.version);
        // Field header: id 2, four-byte payload.
        parcel.writeInt(262146);
        parcel.writeInt(this.resultCode);
        // The intent goes in as field 3 using the caller's flags, after which k closes the header
        // opened at start.
        s2.c_2.d(parcel, 3, this.intent, flags, false);
        s2.c_2.k(parcel, start);
    }

    @Override
    public final Status b() {
        return this.resultCode == 0 ? Status.j : Status.l;
    }

    public SignInResponse(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
