package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of ScheduleParcelable (kind 29): enabled (field 1), name (2), priority (3), type (4) and
 * timestamp (5), as its writeToParcel writes them.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 29) {
            throw new IllegalStateException("No creator for kind " + this.kind);
        }
        int end = ParcelUtils.beginObject(parcel);
        boolean enabled = false;
        String name = null;
        int priority = 0;
        int type = 0;
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id == 1) {
                enabled = ParcelUtils.readBooleanField(parcel, header);
            } else if (id == 2) {
                name = ParcelUtils.readStringField(parcel, header);
            } else if (id == 3) {
                priority = ParcelUtils.readIntField(parcel, header);
            } else if (id == 4) {
                type = ParcelUtils.readIntField(parcel, header);
            } else if (id == 5) {
                ParcelUtils.fieldSize(parcel, header);
                timestamp = parcel.readLong();
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new ScheduleParcelable(timestamp, priority, name, enabled, type);
    }

    @Override
    public Object[] newArray(int size) {
        return new ScheduleParcelable[size];
    }
}
