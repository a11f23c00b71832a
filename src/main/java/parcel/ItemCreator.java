/*
 * Loops over field headers until the end position from the object header, switching on each id;
 * order does not matter and a repeated id keeps its last value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an Item back from the numbered fields its writeToParcel wrote; unknown fields are skipped.
 */
public final class ItemCreator implements Parcelable.Creator<Item> {
    @Override
    public Item createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults, so an object with only field 2 gives id 0.
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading ended exactly at end, catching a field size that overruns the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Item(id, name);
    }

    @Override
    public Item[] newArray(int size) {
        return new Item[size];
    }
}
