/*
 * Rebuilds a ConnectionResultResponse from a version int and a nested ConnectionResultData,
 * switching on each field header's id until the object's end position; order is free and a
 * repeated id keeps its last value.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import results.ConnectionResultData;

/**
 * Reads a ConnectionResultResponse back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ConnectionResultResponseCreator implements Parcelable.Creator<ConnectionResultResponse> {
    @Override
    public ConnectionResultResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: no field 2 gives a null connectionResult.
        int version = 0;
        ConnectionResultData connectionResult = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Decoded with its own object header by ConnectionResultDataCreator.
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResultData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end, catching an overrunning field size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResultResponse(version, connectionResult);
    }

    @Override
    public ConnectionResultResponse[] newArray(int size) {
        return new ConnectionResultResponse[size];
    }
}
