package unnamed;

/**
 * Handle of an AAC audio track opened on the MP4 muxer (MP4ComponentHolder): the track index the muxer gave it,
 * which correctTimestamp checks frames against and later writes name.
 */
public final class AacTrackHandle extends EncoderHandle {
    public AacTrackHandle(int trackIndex) {
        super(trackIndex);
    }
}
