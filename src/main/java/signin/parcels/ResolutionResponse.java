/*
 * A sign-in result holding a version, a result code and an optional resolution Intent, parcelled
 * as safe-parcel fields 1 to 3. As a Result, its status comes only from the result code.
 */
package signin.parcels;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import support.ParcelWriter;

public final class ResolutionResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ResolutionResponse> CREATOR = new ResolutionResponseCreator();
    public final int version;
    /**
     * getStatus treats zero as success and every other value, negative ones too, as canceled.
     */
    public final int resultCode;
    public final Intent resolution;

    public ResolutionResponse() {
        // Version 2, code 0 and no resolution, so getStatus reports Status.RESULT_SUCCESS.
        this(2, 0, null);
    }

    public ResolutionResponse(int version, int resultCode, Intent resolution) {
        this.version = version;
        this.resultCode = resultCode;
        this.resolution = resolution;
    }

    @Override
    public final Status getStatus() {
        // Code 0 maps to Status.RESULT_SUCCESS and any other code to Status.RESULT_CANCELED.
        if (resultCode == 0) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_CANCELED;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        // When the object comes from the no-argument constructor this field is null, so the writer
        // receives a null Parcelable.
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
