package unnamed;

/**
 * One decoded video frame (FfmpegFrameDecoder.decode): its presentation timestamp, size, the pixel format it
 * was converted to, and the pixel bytes in that format.
 */
public final class DecodedFrame {
    public final long pts;
    public final int width;
    public final int height;
    public final OutputPixelFormat format;
    public final byte[] pixels;

    public DecodedFrame(long pts, int width, int height, OutputPixelFormat format, byte[] pixels) {
        this.pts = pts;
        this.width = width;
        this.height = height;
        this.format = format;
        this.pixels = pixels;
    }
}
