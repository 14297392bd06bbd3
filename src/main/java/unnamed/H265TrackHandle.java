package unnamed;

/**
 * Handle of an H.265 video track opened on the MP4 muxer (MP4ComponentHolder): the track index the muxer gave it,
 * which correctTimestamp checks frames against and later writes name.
 */
public final class H265TrackHandle extends EncoderHandle {
    public H265TrackHandle(int trackIndex) {
        super(trackIndex);
    }
}
