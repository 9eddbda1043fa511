// Stand-in for the sign-in SDK's safe-parcel writer (no served package has it).
package s2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A field header is an int with the id in its low 16 bits and the payload size in its high 16
 * bits; an object or a variable-size field has 0xFFFF there and its size in the following int.
 */
public final class c_2 {
    private c_2() {
    }

    /** Opens an object header (or a variable-size field) and returns where its payload starts. */
    public static int j(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes what j opened at start by writing the payload size. */
    public static void k(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void e(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = j(parcel, id);
        parcel.writeString(value);
        k(parcel, start);
    }

    public static void g(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = j(parcel, id);
        parcel.writeStringList(value);
        k(parcel, start);
    }

    public static void d(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = j(parcel, id);
        value.writeToParcel(parcel, flags);
        k(parcel, start);
    }

    /** A null written on request is a header with an empty payload. */
    private static void writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
        }
    }
}
