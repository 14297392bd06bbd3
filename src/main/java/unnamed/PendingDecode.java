package unnamed;

/** A frame handed to the decoder: its PTS, when decoding began, and whether it is a sync frame (DecodeTimingTracker). */
public final class PendingDecode {
    public final long pts;
    public final long startTime;
    public final boolean isSync;

    public PendingDecode(long pts, long startTime, boolean isSync) {
        this.pts = pts;
        this.startTime = startTime;
        this.isSync = isSync;
    }
}
