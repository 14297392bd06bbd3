package unnamed;

/**
 * One timed frame of a media stream (video or audio) as the players, muxers and converters pass it
 * on: its timestamp in milliseconds and its kind. pts is the timestamp the frame is shown or played at.
 */
public abstract class MediaFrame extends TimedPayload {

    protected MediaFrame(long timestamp, PayloadResult source) {
        super(timestamp, source);
    }

    /** The presentation timestamp: the frame's timestamp. */
    public final long getPts() {
        return this.timestamp;
    }
}
