package unnamed;

/**
 * A video stream's frame rate as its SPS gives it (CodecConfig.frameRate): target holds the frames
 * per second as an Integer. The role the merged TaggedWrapper played as kind 0 for the decoders and
 * the muxer, moved out of it.
 */
public final class FrameRate {
    public final Object target;

    public FrameRate(Integer fps) {
        this.target = fps;
    }
}
