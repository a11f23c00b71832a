/*
 * A sign-in result holding an ID token and a list of scope strings, parcelled as field 1 for the
 * scopes and field 2 for the token. Its status depends on whether a token is present.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import support.ParcelWriter;

public final class ScopeListResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ScopeListResponse> CREATOR = new ScopeListResponseCreator();
    public final List<String> scopes;
    public final String idToken;

    /**
     * Arguments come token first, then scopes, the reverse of the parcel field order. The raw list
     * is stored as given, not copied, so later changes by the caller show through.
     */
    public ScopeListResponse(String idToken, ArrayList scopes) {
        this.scopes = scopes;
        this.idToken = idToken;
    }

    @Override
    public final Status getStatus() {
        // Success depends only on idToken. An empty or null scope list still gives Status.RESULT_SUCCESS.
        if (this.idToken != null) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_CANCELED;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.scopes);
        ParcelWriter.writeString(parcel, 2, this.idToken);
        ParcelWriter.finishHeader(parcel, header);
    }
}
