/*
 * Parcelable result holding a list of scope strings and a token, whose status is success exactly
 * when the token is non-null.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import signin.i_2;

import java.util.List;

public final class ScopeListResponse extends s2.a_2 implements p2.h_2 {
    public static final Parcelable.Creator<ScopeListResponse> CREATOR = new i_2();
    public final List<String> scopes;
    public final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Scopes and token are written as fields 1 and 2 inside a header opened here and closed by
        // k.
        int start = s2.c_2.j(parcel, 20293);
        s2.c_2.g(parcel, 1, this.scopes, false);
        s2.c_2.e(parcel, 2, this.token, false);
        s2.c_2.k(parcel, start);
    }

    @Override
    public final Status b() {
        return this.token != null ? Status.j : Status.l;
    }

    public ScopeListResponse(List<String> scopes, String token) {
        this.scopes = scopes;
        this.token = token;
    }
}
