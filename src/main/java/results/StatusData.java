/*
 * Writes a status code and message in SafeParcelable form: an object header, each value tagged
 * with its field id, then the header's length filled in by finishObjectHeader; StatusDataCreator
 * reads the same ids.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A status code and its message, fields 1 and 2.
 */
public final class StatusData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusData> CREATOR = new StatusDataCreator();
    public final int statusCode;
    public final String statusMessage;

    public StatusData(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        // A null message writes no field and reads back as null.
        SafeParcelWriter.writeString(parcel, 2, statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
