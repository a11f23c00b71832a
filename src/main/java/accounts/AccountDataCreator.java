/*
 * Rebuilds an AccountData from a safe parcel. validateObjectHeader gives the object's end
 * position, the loop reads each field header and acts on its id, and the strings found go to the
 * constructor.
 */
package accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AccountData back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class AccountDataCreator implements Parcelable.Creator<AccountData> {
    @Override
    public AccountData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String type = null;
        // Each read moves dataPosition forward, so the loop stops at the object's end. A field
        // absent from the parcel stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at end, so a wrong size is reported instead of
        // returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountData(name, type);
    }

    @Override
    public AccountData[] newArray(int size) {
        return new AccountData[size];
    }
}
