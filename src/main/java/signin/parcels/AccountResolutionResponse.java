/*
 * Carries a version, an account and a status across a Parcel in safe-parcel form. They are written
 * as fields 1 to 3 between a header start and finish, and CREATOR builds the object back.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountData;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import results.StatusData;
import support.ParcelWriter;

public final class AccountResolutionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountResolutionResponse> CREATOR = new AccountResolutionResponseCreator();
    public final int version;
    public final AccountData account;
    public final StatusData status;

    public AccountResolutionResponse(int version, AccountData account, StatusData status) {
        this.version = version;
        this.account = account;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader takes the position returned here, so every field write must sit between the
        // two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.status, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
