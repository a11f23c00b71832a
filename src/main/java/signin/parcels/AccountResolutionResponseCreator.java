/*
 * Rebuilds an AccountResolutionResponse from a version int and two nested objects, an AccountData
 * and a StatusData, switching on each field header's id until the object's end position; order is
 * free and a repeated id keeps its last value.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import accounts.AccountData;
import results.StatusData;

/**
 * Reads an AccountResolutionResponse back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class AccountResolutionResponseCreator implements Parcelable.Creator<AccountResolutionResponse> {
    @Override
    public AccountResolutionResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel with no field 3 yields a null status.
        int version = 0;
        AccountData account = null;
        StatusData status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, AccountData.CREATOR);
                    break;
                case 3:
                    // Each nested object carries its own header and is decoded by its class's
                    // CREATOR, here StatusDataCreator.
                    status = SafeParcelReader.createParcelable(parcel, header, StatusData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountResolutionResponse(version, account, status);
    }

    @Override
    public AccountResolutionResponse[] newArray(int size) {
        return new AccountResolutionResponse[size];
    }
}
