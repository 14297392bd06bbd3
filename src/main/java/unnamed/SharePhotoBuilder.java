package unnamed;

import android.graphics.Bitmap;

/** Builds a SharePhoto; kind is the builder's variant as its callers pass it. */
public final class SharePhotoBuilder {
    public final int kind;
    public Bitmap bitmap;

    public SharePhotoBuilder(int kind) {
        this.kind = kind;
    }

    /** Copies the photo's values into this builder. */
    public SharePhotoBuilder readFrom(SharePhoto photo) {
        if (photo != null) {
            this.bitmap = photo.bitmap;
        }
        return this;
    }
}
