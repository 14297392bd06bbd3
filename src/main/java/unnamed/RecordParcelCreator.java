package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for parcelables written in the SafeParcel layout; kind picks the class: 8 ParcelableRecord2.
 * Fields are read by the ids its writeToParcel uses; an unknown id is skipped.
 */
public final class RecordParcelCreator implements Parcelable.Creator {
    public final int kind;

    public RecordParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 8) {
            throw new IllegalStateException("No creator for kind " + this.kind);
        }
        int end = ParcelUtils.beginObject(parcel);
        int[] values = new int[6];
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id >= 1 && id <= 6) {
                values[id - 1] = ParcelUtils.readIntField(parcel, header);
            } else if (id == 7) {
                flag = ParcelUtils.readBooleanField(parcel, header);
            } else if (id == 8) {
                text = ParcelUtils.readStringField(parcel, header);
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new ParcelableRecord2(values[0], values[1], values[2], values[3], values[4], values[5], flag, text);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 8 ? new ParcelableRecord2[size] : new Object[size];
    }
}
