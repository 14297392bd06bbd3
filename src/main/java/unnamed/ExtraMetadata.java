package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Extra parameters of a MediaRequestParcel, kept in a bundle (a copy of the builder's). */
public final class ExtraMetadata implements Parcelable {
    public static final Parcelable.Creator<ExtraMetadata> CREATOR = new Parcelable.Creator<ExtraMetadata>() {
        @Override
        public ExtraMetadata createFromParcel(Parcel parcel) {
            ExtraMetadataBuilder builder = new ExtraMetadataBuilder(3);
            Bundle read = parcel.readBundle(ExtraMetadata.class.getClassLoader());
            if (read != null) {
                builder.bundle = read;
            }
            return new ExtraMetadata(builder);
        }

        @Override
        public ExtraMetadata[] newArray(int size) {
            return new ExtraMetadata[size];
        }
    };

    public final Bundle bundle;

    public ExtraMetadata(ExtraMetadataBuilder builder) {
        this.bundle = new Bundle(builder.bundle == null ? new Bundle() : builder.bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
