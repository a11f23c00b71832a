/*
 * Rebuilds a ResolutionResponse from two ints, a version and a result code, and an Intent,
 * switching on each field header's id until the object's end position; order is free and a
 * repeated id keeps its last value.
 */
package signin.parcels;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ResolutionResponse back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ResolutionResponseCreator implements Parcelable.Creator<ResolutionResponse> {
    @Override
    public ResolutionResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        // Absent fields keep these defaults: a parcel with only field 3 gives version 0 and
        // resultCode 0.
        int resultCode = 0;
        Intent resolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // The Intent is read by the platform's Intent.CREATOR inside a field sized by
                    // its header.
                    resolution = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolutionResponse(version, resultCode, resolution);
    }

    @Override
    public ResolutionResponse[] newArray(int size) {
        return new ResolutionResponse[size];
    }
}
