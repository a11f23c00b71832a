/*
 * Loops over field headers until the end position taken from the object header, switching on each
 * id; fields may come in any order and a repeated id keeps its last value.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ConnectionResultData back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ConnectionResultDataCreator implements Parcelable.Creator<ConnectionResultData> {
    @Override
    public ConnectionResultData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 1 leaves errorCode at 0, and without field 2 errorMessage stays
        // null.
        int errorCode = 0;
        String errorMessage = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, catching a field size that overruns the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResultData(errorCode, errorMessage);
    }

    @Override
    public ConnectionResultData[] newArray(int size) {
        return new ConnectionResultData[size];
    }
}
