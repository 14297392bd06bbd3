package unnamed;

/**
 * One step of rewriting a recording's samples (see CoroutineTaskLambda2): it is first given the
 * first video frame's pts and dts as its timebase, then turns each sample of its kind into the one
 * to write, or null to drop it.
 */
public interface FrameConverter {
    /** The sample to write in place of frame, or null to drop it. */
    Object convert(Object frame);

    /** Sets the timebase from the first video frame; dts may be null. */
    void setTimebase(long pts, Long dts);
}
