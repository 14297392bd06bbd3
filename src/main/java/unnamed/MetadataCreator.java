package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of metadata entries; kind says which entry it reads (23: MotionPhotoMetadata).
 */
public final class MetadataCreator implements Parcelable.Creator {
    public final int kind;

    public MetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 23:
                return new MotionPhotoMetadata(parcel);
            default:
                throw new IllegalStateException("No metadata entry of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new MotionPhotoMetadata[size];
            default:
                throw new IllegalStateException("No metadata entry of kind " + this.kind);
        }
    }
}
