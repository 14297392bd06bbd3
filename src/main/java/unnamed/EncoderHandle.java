package unnamed;

/**
 * Handle of one track opened on the muxer: holds the index the muxer gave the track, which
 * later writes of frames and samples name.
 */
public abstract class EncoderHandle {
    public final int trackIndex;

    public EncoderHandle(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }
}
