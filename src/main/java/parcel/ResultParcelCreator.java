/*
 * Rebuilds a ResultParcel from four fields, extras, a Feature array, a status and a nested
 * ErrorInfo, by switching on each field header's id until the object's end position; order is free
 * and a repeated id keeps its last value.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ResultParcel back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ResultParcelCreator implements Parcelable.Creator<ResultParcel> {
    @Override
    public ResultParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: no field 3 means status 0, no field 4 means a null
        // error.
        Bundle extras = null;
        Feature[] results = null;
        int status = 0;
        ErrorInfo error = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    results = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // The error is a nested object with its own header, decoded by
                    // ErrorInfoCreator through ErrorInfo.CREATOR.
                    error = SafeParcelReader.createParcelable(parcel, header, ErrorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcel(extras, results, status, error);
    }

    @Override
    public ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
