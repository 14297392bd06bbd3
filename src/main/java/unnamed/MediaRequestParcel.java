/*
 * A Parcelable request that adds a label, a description, an optional photo and extra metadata to
 * BaseParcelable's fields. The Parcel constructor reads these in exactly the order writeToParcel
 * writes them, after the superclass part, so the two must be changed together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaRequestParcel extends BaseParcelable {

    public static final Parcelable.Creator<MediaRequestParcel> CREATOR = new ParcelCreatorFactory(16);

    public final String label;
    public final String description;
    public final ParcelablePhotoContent drmInfo;
    public final ExtraMetadata extraMetadata;

    public MediaRequestParcel(Parcel parcel) {
        super(parcel);
        label = parcel.readString();
        description = parcel.readString();
        PhotoBuilder builder = new PhotoBuilder(3);
        builder.setPhoto((ParcelablePhotoContent) parcel.readParcelable(ParcelablePhotoContent.class.getClassLoader()));
        ParcelablePhotoContent photo;
        // A photo is kept only when the builder holds a photo or bitmap. Otherwise drmInfo is null
        // and is written back as a null parcelable.
        if (builder.photo != null || builder.bitmap != null) {
            photo = new ParcelablePhotoContent(builder);
        } else {
            photo = null;
        }
        drmInfo = photo;
        ExtraMetadataBuilder recommendationBuilder = new ExtraMetadataBuilder(3);
        ExtraMetadata metadata = (ExtraMetadata) parcel.readParcelable(ExtraMetadata.class.getClassLoader());
        // Missing metadata still yields an ExtraMetadata built from an empty builder, so
        // extraMetadata is never null.
        if (metadata != null) {
            recommendationBuilder.bundle = metadata.bundle;
        }
        extraMetadata = new ExtraMetadata(recommendationBuilder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The superclass part is written first, to match the constructor's super(parcel) read.
        super.writeToParcel(parcel, flags);
        parcel.writeString(label);
        parcel.writeString(description);
        parcel.writeParcelable(drmInfo, 0);
        parcel.writeParcelable(extraMetadata, 0);
    }

}
