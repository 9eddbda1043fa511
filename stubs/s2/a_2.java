// Stand-in for the sign-in SDK's safe-parcelable base (no served package has it).
package s2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
