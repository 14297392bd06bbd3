package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the DRM types; kind says which one it reads (20: DrmInitData).
 */
public final class DrmInitDataCreator implements Parcelable.Creator {
    public final int kind;

    public DrmInitDataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 20:
                return new DrmInitData(parcel);
            default:
                throw new IllegalStateException("No DRM type of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 20:
                return new DrmInitData[size];
            default:
                throw new IllegalStateException("No DRM type of kind " + this.kind);
        }
    }
}
