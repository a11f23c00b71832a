/*
 * A binder stub for the ISignInCallbacks descriptor that decodes incoming calls by transaction
 * code. Codes 3, 4, 6, 7 and 9 read their arguments and drop them, and only code 8 acts, handing
 * the decoded response to a PostedTask posted through the subclass's c. Every handled code writes
 * a no-exception reply and returns true, while any other code returns false.
 */
package signin.parcels;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.g0_2;

import accounts.AccountData;
import binder.BinderStub;
import codec.ParcelReader;
import tasks.PostedTask;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super(1, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i10) {
        switch (i) {
            case 3:
                AccountData account = ParcelReader.readParcelable(parcel, AccountData.CREATOR);
                ResolutionResponse resolutionResponse = ParcelReader.readParcelable(parcel, ResolutionResponse.CREATOR);
                break;
            case 4:
            // Codes 4 and 6 share one layout, a single Status.
            case 6:
                Status status = ParcelReader.readParcelable(parcel, Status.CREATOR);
                break;
            case 7:
                Status status2 = ParcelReader.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                AccountResolutionResponse accountResolutionResponse = ParcelReader.readParcelable(parcel, AccountResolutionResponse.CREATOR);
                // This cast needs the concrete subclass to be g0_2, so any other subclass
                // receiving code 8 fails here with ClassCastException.
                g0_2 service = (g0_2) this;
                PostedTask task = new PostedTask(service, accountResolutionResponse, 8);
                service.c.post(task);
                break;
            case 9:
                ScopeListResponse scopeListResponse = ParcelReader.readParcelable(parcel, ScopeListResponse.CREATOR);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
