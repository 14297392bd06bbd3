package unnamed;

/** The kind of a ShareableMedia; a ParcelablePhotoContent is always PHOTO. */
public enum SharedMediaType {
    PHOTO
}
