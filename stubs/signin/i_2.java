// Stand-in for the sign-in SDK's reader of ScopeListResponse parcels (no served package has it).
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class i_2 implements Parcelable.Creator<ScopeListResponse> {
    @Override
    public ScopeListResponse createFromParcel(Parcel parcel) {
        List<String> scopes = null;
        String token = null;
        int end = c_2.size(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = c_2.size(parcel, header);
            next += parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    scopes = parcel.createStringArrayList();
                    break;
                case 2:
                    token = parcel.readString();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new ScopeListResponse(scopes, token);
    }

    @Override
    public ScopeListResponse[] newArray(int size) {
        return new ScopeListResponse[size];
    }
}
