package unnamed;

/**
 * Writes the audio frames of a conversion to an MP4ComponentHolder. Audio is written only once the
 * video track is open and the first video timestamp is known (the file starts with video); earlier
 * frames are dropped. The audio track is opened from the first frame written and kept for the rest.
 */
public final class AudioWriter {
    public final MP4ComponentHolder holder;
    public EncoderHandle audioTrack;

    public AudioWriter(MP4ComponentHolder holder) {
        this.holder = holder;
    }

    public void write(AudioFrame frame, EncoderHandle videoTrack, Long firstVideoPts) {
        if (videoTrack == null || firstVideoPts == null) {
            return;
        }
        EncoderHandle track = this.audioTrack;
        if (track == null) {
            track = this.holder.toAudioTrack(frame);
            // A frame the holder cannot open a track from is dropped; the next one tries again.
            if (track == null) {
                return;
            }
            this.audioTrack = track;
        }
        this.holder.correctTimestamp(track, frame);
    }
}
