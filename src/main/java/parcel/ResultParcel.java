/*
 * Parcelable holding a Bundle, a Feature array, an int status and an ErrorInfo, written with
 * SafeParcelWriter as fields 1 to 4 in that order inside one object header. The no-argument
 * constructor leaves all four at their defaults. CREATOR, a ResultParcelCreator, builds instances
 * from a Parcel.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultParcel extends AbstractSafeParcelable {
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

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Readers match on field ids 1 to 4, so renumbering breaks any parcel already written.
        // Because of the false flags, null extras, results or error write no field at all.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.results, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.status);
        SafeParcelWriter.writeParcelable(parcel, 4, this.error, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
