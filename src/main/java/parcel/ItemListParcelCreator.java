/*
 * Rebuilds an ItemListParcel from a count and a list of Items, looping over field headers up to
 * the object's end position; fields may come in any order and a repeated id keeps its last value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads an ItemListParcel back from the numbered fields its writeToParcel wrote;
 * unknown fields are skipped.
 */
public final class ItemListParcelCreator implements Parcelable.Creator<ItemListParcel> {
    @Override
    public ItemListParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        // Without field 2 the list stays null, not empty.
        List<Item> items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Each element is decoded by ItemCreator through Item.CREATOR; count comes
                    // from field 1 separately.
                    items = SafeParcelReader.createTypedList(parcel, header, Item.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcel(count, items);
    }

    @Override
    public ItemListParcel[] newArray(int size) {
        return new ItemListParcel[size];
    }
}
