package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

/**
 * Parcelable carrying extras, an array of results, a status code and optional error info.
 */
public final class ResultParcel extends i4.a_2 {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();

    public ErrorInfo error;

    public Bundle extras;

    public Feature[] results;
    public int status;

    public ResultParcel() {
    }

    public ResultParcel(Bundle extras, Feature[] results, int status, ErrorInfo error) {
        this.extras = extras;
        this.results = results;
        this.status = status;
        this.error = error;
    }

    @Override // i4.a_2
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call on line 62, so every field write
        // must stay between the two.
        int header = b5.w_2.S(parcel, 20293);
        b5.w_2.H(parcel, 1, this.extras);
        // Only the array and the error are passed the write flags; extras and status are written
        // without them.
        b5.w_2.P(parcel, 2, this.results, flags);
        b5.w_2.J(parcel, 3, this.status);
        b5.w_2.M(parcel, 4, this.error, flags);
        b5.w_2.Y(parcel, header);
    }
}
