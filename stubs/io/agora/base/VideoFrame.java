// Stand-in for io.agora.base.VideoFrame (Agora RTC SDK, an AAR no Maven registry serves): a frame's
// buffer and rotation, with the size the frame shows at once rotated.
package io.agora.base;

public class VideoFrame {
    /** The frame's pixels; only its size is read. */
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** The width once rotated: a frame turned by 90 or 270 degrees shows its height as width. */
    public int getRotatedWidth() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }
}
