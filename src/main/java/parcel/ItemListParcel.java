package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable holding a count and a list of items, written as numbered fields 1 and 2.
 */
public final class ItemListParcel extends i4.a_2 {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();
    public final int count;

    public List<Item> items;

    public ItemListParcel(int count, List<Item> items) {
        this.count = count;
        this.items = items;
    }

    @Override // i4.a_2
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to the closing call on line 25, after every field
        // is written.
        int header = b5.w_2.S(parcel, 20293);
        b5.w_2.J(parcel, 1, this.count);
        b5.w_2.Q(parcel, 2, this.items);
        b5.w_2.Y(parcel, header);
    }
}
