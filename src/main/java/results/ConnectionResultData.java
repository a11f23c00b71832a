/*
 * Writes an error code and message in SafeParcelable form, each value tagged with its field id
 * inside an object header whose length finishObjectHeader writes last; ConnectionResultDataCreator
 * reads the same numbering.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The outcome of a connection: an error code (0 for success) and a message, fields 1 and 2.
 */
public final class ConnectionResultData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResultData> CREATOR = new ConnectionResultDataCreator();
    public final int errorCode;
    public final String errorMessage;

    public ConnectionResultData(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, errorCode);
        // With writeNull false a null message writes no field, so the reader leaves it null.
        SafeParcelWriter.writeString(parcel, 2, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
