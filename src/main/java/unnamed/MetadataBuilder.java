package unnamed;

/**
 * Collects media metadata from metadata entries. Artwork: the first picture is kept unless a later
 * one is a front cover (picture type 3) and the kept one is not.
 */
public final class MetadataBuilder {
    public static final int PICTURE_TYPE_FRONT_COVER = 3;

    public byte[] artworkData;
    public Integer artworkDataType;

    public MetadataBuilder setArtwork(int pictureType, byte[] data) {
        if (this.artworkData == null
                || (pictureType == PICTURE_TYPE_FRONT_COVER
                        && (this.artworkDataType == null || this.artworkDataType != PICTURE_TYPE_FRONT_COVER))) {
            this.artworkData = data == null ? null : data.clone();
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
