package unnamed;

/**
 * Builds a ParcelablePhotoContent from another one: setPhoto keeps the photo and copies its bundle,
 * bitmap, uri, flag and text into this builder. kind is the builder's variant as its callers pass it.
 */
public final class PhotoBuilder extends PhotoContentBuilder {
    public final int kind;
    public ParcelablePhotoContent photo;

    public PhotoBuilder(int kind) {
        this.kind = kind;
    }

    public PhotoBuilder setPhoto(ParcelablePhotoContent photo) {
        this.photo = photo;
        if (photo != null) {
            this.bundle.putAll(photo.bundle);
            this.bitmap = photo.bitmap;
            this.uri = photo.uri;
            this.flag = photo.flag;
            this.text = photo.text;
        }
        return this;
    }
}
