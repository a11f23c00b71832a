/*
 * Rebuilds a ScopeListResponse from a string list of scopes and an id token string, switching on
 * each field header's id until the object's end position; order is free and a repeated id keeps
 * its last value.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a ScopeListResponse back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ScopeListResponseCreator implements Parcelable.Creator<ScopeListResponse> {
    @Override
    public ScopeListResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Without field 1 scopes stays null, not empty.
        ArrayList<String> scopes = null;
        String idToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    scopes = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes idToken first and scopes second, the reverse of their field ids.
        return new ScopeListResponse(idToken, scopes);
    }

    @Override
    public ScopeListResponse[] newArray(int size) {
        return new ScopeListResponse[size];
    }
}
