/*
 * Photo item for sharing whose media type is always PHOTO, created from a PhotoContentBuilder or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor must keep the same order:
 * bundle, bitmap, uri, flag byte, then text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePhotoContent extends ShareableMedia {
    public static final Parcelable.Creator<ParcelablePhotoContent> CREATOR = new ParcelCreatorFactory(12);
    public final Bitmap bitmap;
    public final Uri uri;
    public final boolean flag;
    public final String text;
    public final SharedMediaType mediaType;
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final SharedMediaType getMediaType() {
        return this.mediaType;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.getClass();
        // The bundle is written first, so super(parcel) has to consume it before this class reads
        // the bitmap.
        parcel.writeBundle(this.bundle);
        parcel.writeParcelable(this.bitmap, 0);
        parcel.writeParcelable(this.uri, 0);
        // true is stored as byte 1 and false as 0; reading treats any non-zero byte as true.
        parcel.writeByte((byte)(this.flag ? 1 : 0));
        parcel.writeString(this.text);
    }
    
    public ParcelablePhotoContent(final Parcel parcel) {
        super(parcel);
        this.mediaType = SharedMediaType.PHOTO;
        this.bitmap = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.flag = (parcel.readByte() != 0);
        this.text = parcel.readString();
    }
    
    public ParcelablePhotoContent(final PhotoContentBuilder builder) {
        super(builder);
        this.mediaType = SharedMediaType.PHOTO;
        this.bitmap = builder.bitmap;
        this.uri = builder.uri;
        this.flag = builder.flag;
        this.text = builder.text;
    }
}
