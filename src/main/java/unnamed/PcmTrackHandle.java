package unnamed;

/**
 * Handle of a PCM or PCMU audio track opened on the MP4 muxer (MP4ComponentHolder): the track index the muxer gave it,
 * which correctTimestamp checks frames against and later writes name.
 */
public final class PcmTrackHandle extends EncoderHandle {
    public PcmTrackHandle(int trackIndex) {
        super(trackIndex);
    }
}
