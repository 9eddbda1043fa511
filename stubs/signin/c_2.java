// Stand-in for the sign-in SDK's reader of SignInResponse parcels (no served package has it).
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable.Creator<SignInResponse> {
    @Override
    public SignInResponse createFromParcel(Parcel parcel) {
        int version = 0;
        int resultCode = 0;
        Intent intent = null;
        int end = size(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int next = size(parcel, header);
            next += parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    version = parcel.readInt();
                    break;
                case 2:
                    resultCode = parcel.readInt();
                    break;
                case 3:
                    intent = Intent.CREATOR.createFromParcel(parcel);
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new SignInResponse(version, resultCode, intent);
    }

    @Override
    public SignInResponse[] newArray(int size) {
        return new SignInResponse[size];
    }

    /** The payload size a header gives, read from the next int when the header holds 0xFFFF. */
    static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }
}
