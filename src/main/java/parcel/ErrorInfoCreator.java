/*
 * Walks the field headers from the object header up to its end position, switching on each field
 * id; fields may arrive in any order, and a repeated id keeps its last value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ErrorInfo back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ErrorInfoCreator implements Parcelable.Creator<ErrorInfo> {
    @Override
    public ErrorInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: a parcel with only field 2 yields code 0.
        int code = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, so a field whose size overruns the object
        // is refused.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ErrorInfo(code, message);
    }

    @Override
    public ErrorInfo[] newArray(int size) {
        return new ErrorInfo[size];
    }
}
