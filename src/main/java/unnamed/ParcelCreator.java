package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several parcelables; kind picks the class: 4 DeviceInfoParcel and
 * 5 ActivityIdentity, read from the SafeParcel layout by the field ids their writeToParcel uses,
 * and 21 TrackMetadata, which reads its own plain layout.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                return readDeviceInfo(parcel);
            case 5:
                return readActivityIdentity(parcel);
            case 21:
                return new TrackMetadata(parcel);
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new DeviceInfoParcel[size];
            case 5:
                return new ActivityIdentity[size];
            case 21:
                return new TrackMetadata[size];
            default:
                return new Object[size];
        }
    }

    // Fields 1 to 5 and 7 are strings, field 6 the int version.
    private static DeviceInfoParcel readDeviceInfo(Parcel parcel) {
        int end = ParcelUtils.beginObject(parcel);
        String[] strings = new String[8];
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id == 6) {
                version = ParcelUtils.readIntField(parcel, header);
            } else if (id >= 1 && id <= 7) {
                strings[id] = ParcelUtils.readStringField(parcel, header);
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new DeviceInfoParcel(version, strings[1], strings[2], strings[3], strings[4], strings[5], strings[7]);
    }

    // Field 1 is the activity id, 2 the activity class name and 3 the intent.
    private static ActivityIdentity readActivityIdentity(Parcel parcel) {
        int end = ParcelUtils.beginObject(parcel);
        int activityId = 0;
        String className = null;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id == 1) {
                activityId = ParcelUtils.readIntField(parcel, header);
            } else if (id == 2) {
                className = ParcelUtils.readStringField(parcel, header);
            } else if (id == 3) {
                intent = (Intent) ParcelUtils.readParcelableField(parcel, header, Intent.CREATOR);
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new ActivityIdentity(activityId, className, intent);
    }
}
