// Stand-in for the sign-in SDK's sign-in request (no served package has it).
package signin;

import android.os.Parcel;

public final class j_2 extends s2.a_2 {
    public final int version;

    public j_2(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = s2.c_2.j(parcel, 20293);
        // Field header: id 1, four-byte payload.
        parcel.writeInt(262145);
        parcel.writeInt(version);
        s2.c_2.k(parcel, start);
    }
}
