package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the metadata frames; kind says which frame it reads (3: ApicFrame).
 */
public final class FrameCreator implements Parcelable.Creator {
    public final int kind;

    public FrameCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3:
                return new ApicFrame(parcel);
            default:
                throw new IllegalStateException("No frame of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new ApicFrame[size];
            default:
                throw new IllegalStateException("No frame of kind " + this.kind);
        }
    }
}
