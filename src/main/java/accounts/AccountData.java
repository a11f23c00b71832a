/*
 * Holds an account's name and type as a safe parcel. writeToParcel frames both strings in an
 * object header under field ids 1 and 2, and AccountDataCreator reads them back by those ids.
 */
package accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An account by its name and type, fields 1 and 2.
 */
public final class AccountData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountData> CREATOR = new AccountDataCreator();
    public final String name;
    public final String type;

    public AccountData(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A null name or type is left out rather than written, because the last argument is false,
        // so the reader leaves that field null.
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeString(parcel, 2, type, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
