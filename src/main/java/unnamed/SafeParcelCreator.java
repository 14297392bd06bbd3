package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several parcelables written in the SafeParcel layout; kind picks the class:
 * 7 ParcelableSchedule, 11 ParcelableStringArray, 23 SafeParcelPayload, 26 ParcelableStringRecord.
 * Fields are read by the ids their writeToParcel uses; an unknown id is skipped.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.beginObject(parcel);
        int[] ints = new int[8];
        long duration = 0L;
        float volume = 0f;
        byte[] bytes = null;
        String[] strings = new String[8];
        String[] array = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (this.kind == 7 && id >= 2 && id <= 6) {
                if (id == 5) {
                    ParcelUtils.fieldSize(parcel, header);
                    duration = parcel.readLong();
                } else {
                    ints[id] = ParcelUtils.readIntField(parcel, header);
                }
            } else if (this.kind == 11 && id == 2) {
                ints[2] = ParcelUtils.readIntField(parcel, header);
            } else if (this.kind == 11 && id == 3) {
                array = readStringArray(parcel, header);
            } else if (this.kind == 23 && (id == 1 || id == 3 || id == 5)) {
                ints[id] = ParcelUtils.readIntField(parcel, header);
            } else if (this.kind == 23 && id == 2) {
                bytes = readByteArray(parcel, header);
            } else if (this.kind == 23 && id == 4) {
                ParcelUtils.fieldSize(parcel, header);
                volume = parcel.readFloat();
            } else if (this.kind == 26 && id >= 1 && id <= 7) {
                strings[id] = ParcelUtils.readStringField(parcel, header);
            } else if (this.kind == 7 || this.kind == 11 || this.kind == 23 || this.kind == 26) {
                ParcelUtils.skipField(parcel, header);
            } else {
                throw new IllegalStateException("No creator for kind " + this.kind);
            }
        }
        ParcelUtils.endObject(parcel, end);
        switch (this.kind) {
            case 7:
                return new ParcelableSchedule(ints[2], ints[3], ints[4], duration, ints[6]);
            case 11:
                ParcelableStringArray result = new ParcelableStringArray();
                result.code = ints[2];
                result.values = array;
                return result;
            case 23:
                return new SafeParcelPayload(ints[1] != 0, bytes, ints[3] != 0, volume, ints[5] != 0);
            case 26:
                return new ParcelableStringRecord(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7]);
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    private static byte[] readByteArray(Parcel parcel, int header) {
        int size = ParcelUtils.fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    private static String[] readStringArray(Parcel parcel, int header) {
        int size = ParcelUtils.fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new ParcelableSchedule[size];
            case 11:
                return new ParcelableStringArray[size];
            case 23:
                return new SafeParcelPayload[size];
            case 26:
                return new ParcelableStringRecord[size];
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }
}
