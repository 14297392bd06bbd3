package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by the share parcelables, each read by its Parcel constructor; kind picks the
 * class: 8 ParcelableMetadata, 12 ParcelablePhotoContent, 16 MediaRequestParcel.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 8:
                return new ParcelableMetadata(parcel);
            case 12:
                return new ParcelablePhotoContent(parcel);
            case 16:
                return new MediaRequestParcel(parcel);
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new ParcelableMetadata[size];
            case 12:
                return new ParcelablePhotoContent[size];
            case 16:
                return new MediaRequestParcel[size];
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }
}
