/*
 * Parcelable wrapper around one list, written as field 1 inside a SafeParcel header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemsParcelable> CREATOR = new KindedCreator(27);
    public final List items;

    public ItemsParcelable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader needs, so every field write must sit
        // between the two calls.
        int m = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.finishHeader(parcel, m);
    }
}
