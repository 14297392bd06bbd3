package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Creator shared by several parcelables written in the SafeParcel layout; kind picks the class:
 * 1 FlagCountParcelable, 2 StatusInfo, 5 ActivityResultParcel, 9 StringSetParcelable,
 * 10 StringListParcel, 16 IntentWrapper. Fields are read by the ids their writeToParcel uses; an
 * unknown id is skipped.
 */
public final class FlagParcelCreator implements Parcelable.Creator {
    public final int kind;

    public FlagParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.beginObject(parcel);
        int count = 0;
        int first = 0;
        int second = 0;
        boolean flag = false;
        String text = null;
        String label = null;
        String tag = null;
        Intent intent = null;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            switch (this.kind) {
                case 1:
                    if (id == 1) {
                        flag = ParcelUtils.readBooleanField(parcel, header);
                    } else if (id == 2) {
                        count = ParcelUtils.readIntField(parcel, header);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                case 2:
                    if (id == 1) {
                        first = ParcelUtils.readIntField(parcel, header);
                    } else if (id == 2) {
                        text = ParcelUtils.readStringField(parcel, header);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                case 5:
                    if (id == 1) {
                        first = ParcelUtils.readIntField(parcel, header);
                    } else if (id == 2) {
                        second = ParcelUtils.readIntField(parcel, header);
                    } else if (id == 3) {
                        intent = (Intent) ParcelUtils.readParcelableField(parcel, header, Intent.CREATOR);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                case 9:
                    if (id == 1) {
                        list = ParcelUtils.readListField(parcel, header, StringSetParcelable.class.getClassLoader());
                    } else if (id == 2) {
                        flag = ParcelUtils.readBooleanField(parcel, header);
                    } else if (id == 3) {
                        label = ParcelUtils.readStringField(parcel, header);
                    } else if (id == 4) {
                        tag = ParcelUtils.readStringField(parcel, header);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                case 10:
                    if (id == 1) {
                        list = ParcelUtils.readStringListField(parcel, header);
                    } else if (id == 2) {
                        text = ParcelUtils.readStringField(parcel, header);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                case 16:
                    if (id == 1) {
                        intent = (Intent) ParcelUtils.readParcelableField(parcel, header, Intent.CREATOR);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                    break;
                default:
                    throw new IllegalStateException("No creator for kind " + this.kind);
            }
        }
        ParcelUtils.endObject(parcel, end);
        switch (this.kind) {
            case 1:
                return new FlagCountParcelable(count, flag);
            case 2:
                return new StatusInfo(first, text);
            case 5:
                return new ActivityResultParcel(first, second, intent);
            case 9:
                return new StringSetParcelable(list, flag, label, tag);
            case 10:
                return new StringListParcel(text, list);
            default:
                return new IntentWrapper(intent);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new FlagCountParcelable[size];
            case 2:
                return new StatusInfo[size];
            case 5:
                return new ActivityResultParcel[size];
            case 9:
                return new StringSetParcelable[size];
            case 10:
                return new StringListParcel[size];
            case 16:
                return new IntentWrapper[size];
            default:
                return new Object[size];
        }
    }
}
