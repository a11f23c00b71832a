/*
 * Writes an error code and message in SafeParcelable form: an object header, each value tagged
 * with its field id, then the header's length filled in by finishObjectHeader; ErrorInfoCreator
 * reads the same ids back.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The error of a ResultParcel: a code and a message, fields 1 and 2.
 */
public final class ErrorInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ErrorInfo> CREATOR = new ErrorInfoCreator();
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With writeNull false a null message writes no field at all, and the reader then leaves
        // message null.
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
