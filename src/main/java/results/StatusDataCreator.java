/*
 * Loops over field headers up to the end position from the object header, switching on each id;
 * order does not matter and a repeated id keeps its last value.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StatusData back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class StatusDataCreator implements Parcelable.Creator<StatusData> {
    @Override
    public StatusData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: only field 2 present gives statusCode 0.
        int statusCode = 0;
        String statusMessage = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, so an overrunning field size is refused.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusData(statusCode, statusMessage);
    }

    @Override
    public StatusData[] newArray(int size) {
        return new StatusData[size];
    }
}
