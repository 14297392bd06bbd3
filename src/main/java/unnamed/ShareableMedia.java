package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of a shared media item: it carries a bundle of extra parameters, which a subclass writes
 * first when it writes itself and which the Parcel constructor reads back first.
 */
public abstract class ShareableMedia implements Parcelable {
    public final Bundle bundle;

    public ShareableMedia(Parcel parcel) {
        Bundle read = parcel.readBundle(ShareableMedia.class.getClassLoader());
        this.bundle = read == null ? new Bundle() : read;
    }

    public ShareableMedia(PhotoContentBuilder builder) {
        this.bundle = new Bundle(builder.bundle);
    }

    public abstract SharedMediaType getMediaType();
}
