/*
 * Immutable description of a media stream's mime type, width, height and bitrate.
 */
package unnamed;

public final class MediaFormat2 {

    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;

    public MediaFormat2(String mimeType, int width, int height) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        // Without a bitrate argument, bitrate is stored as -1.
        this.bitrate = -1;
    }

    public MediaFormat2(String mimeType, int width, int height, int bitrate) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }
}
