package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by two parcelables; the index picks the class: 20 ParcelableInfo2 (SafeParcel
 * layout, string fields 1 to 14), 22 RecordingSegmentList (read by its Parcel constructor).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 20:
                int end = ParcelUtils.beginObject(parcel);
                String[] texts = new String[15];
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int id = ParcelUtils.fieldId(header);
                    if (id >= 1 && id <= 14) {
                        texts[id] = ParcelUtils.readStringField(parcel, header);
                    } else {
                        ParcelUtils.skipField(parcel, header);
                    }
                }
                ParcelUtils.endObject(parcel, end);
                return new ParcelableInfo2(texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8], texts[9], texts[10], texts[11], texts[12], texts[13], texts[14]);
            case 22:
                return new RecordingSegmentList(parcel);
            default:
                throw new IllegalStateException("No creator for index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 20:
                return new ParcelableInfo2[size];
            case 22:
                return new RecordingSegmentList[size];
            default:
                throw new IllegalStateException("No creator for index " + this.index);
        }
    }
}
