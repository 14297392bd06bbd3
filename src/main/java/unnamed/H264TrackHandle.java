package unnamed;

/**
 * Handle of an H.264 video track opened on the MP4 muxer (MP4ComponentHolder): the track index the muxer gave it,
 * which correctTimestamp checks frames against and later writes name.
 */
public final class H264TrackHandle extends EncoderHandle {
    public H264TrackHandle(int trackIndex) {
        super(trackIndex);
    }
}
