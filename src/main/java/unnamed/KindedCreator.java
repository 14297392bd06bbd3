package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Creator of ItemsParcelable (kind 27): the item list is field 1 of a SafeParcel object. */
public final class KindedCreator implements Parcelable.Creator {
    public final int kind;

    public KindedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 27) {
            throw new IllegalStateException("No creator for kind " + this.kind);
        }
        int end = ParcelUtils.beginObject(parcel);
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelUtils.fieldId(header) == 1) {
                items = ParcelUtils.readListField(parcel, header, ItemsParcelable.class.getClassLoader());
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new ItemsParcelable(items);
    }

    @Override
    public Object[] newArray(int size) {
        return new ItemsParcelable[size];
    }
}
