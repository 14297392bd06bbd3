package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by the metadata entries; kind picks the class: 0 HlsTrackMetadata,
 * 22 IntArrayHolder.
 */
public final class MetadataEntryCreator implements Parcelable.Creator {
    public final int kind;

    public MetadataEntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                return new HlsTrackMetadata(in);
            case 22:
                return new IntArrayHolder(in);
            default:
                throw new IllegalStateException("no metadata entry of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new HlsTrackMetadata[size];
            case 22:
                return new IntArrayHolder[size];
            default:
                throw new IllegalStateException("no metadata entry of kind " + this.kind);
        }
    }
}
