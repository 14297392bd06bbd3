package unnamed;

import java.util.List;

/** An encoded (AAC) audio frame: the ADTS frames read from one sample, at one timestamp. */
public final class AudioFrame extends MediaFrame {
    public final List frames;

    public AudioFrame(long timestamp, List frames) {
        super(timestamp, PayloadResult.AUDIO);
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "AudioFrame(timestamp=" + this.timestamp + ", frames=" + this.frames.size() + ")";
    }
}
