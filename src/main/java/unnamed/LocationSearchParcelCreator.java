package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of LocationSearchParcel (kind 1): title (field 1), subtitle (field 2), rank (field 3). */
public final class LocationSearchParcelCreator implements Parcelable.Creator {
    public final int kind;

    public LocationSearchParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 1) {
            throw new IllegalStateException("No creator for kind " + this.kind);
        }
        int end = ParcelUtils.beginObject(parcel);
        String title = null;
        String subtitle = null;
        int rank = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id == 1) {
                title = ParcelUtils.readStringField(parcel, header);
            } else if (id == 2) {
                subtitle = ParcelUtils.readStringField(parcel, header);
            } else if (id == 3) {
                rank = ParcelUtils.readIntField(parcel, header);
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new LocationSearchParcel(title, subtitle, rank);
    }

    @Override
    public Object[] newArray(int size) {
        return new LocationSearchParcel[size];
    }
}
