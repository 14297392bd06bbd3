package unnamed;

/**
 * Told the stream's frame info (sensor, codec, size, frame rate and crop) when a video decoder
 * meets a key frame.
 */
public interface FrameInfoListener {
    void onFrameInfo(FrameInfo frameInfo);
}
