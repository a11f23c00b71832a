/*
 * Carries a version and a connection result across a Parcel in safe-parcel form as fields 1 and 2,
 * with CREATOR for reading.
 */
package signin.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import results.ConnectionResultData;
import support.ParcelWriter;

public final class ConnectionResultResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResultResponse> CREATOR = new ConnectionResultResponseCreator();
    public final int version;
    public final ConnectionResultData connectionResult;

    public ConnectionResultResponse(int version, ConnectionResultData connectionResult) {
        this.version = version;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishHeader with the same position, after both
        // fields.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
