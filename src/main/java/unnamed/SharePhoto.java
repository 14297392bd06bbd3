package unnamed;

import android.graphics.Bitmap;

/** A photo to share, held as a decoded bitmap. */
public final class SharePhoto extends ShareMedia {
    public final Bitmap bitmap;

    public SharePhoto(SharePhotoBuilder builder) {
        this.bitmap = builder.bitmap;
    }
}
