package codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a binder argument: an int that is 0 for null, then the object as its creator reads it.
 */
public final class ParcelReader {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
