package unnamed;

import java.util.Objects;

/**
 * Format of PCM audio: sample rate, channel count and encoding (-1 where not set).
 */
public final class PcmAudioFormat {
    public static final PcmAudioFormat NOT_SET = new PcmAudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public PcmAudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcmAudioFormat)) {
            return false;
        }
        PcmAudioFormat other = (PcmAudioFormat) obj;
        return this.sampleRate == other.sampleRate && this.channelCount == other.channelCount
                && this.encoding == other.encoding;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sampleRate, this.channelCount, this.encoding);
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount
                + ", encoding=" + this.encoding + ']';
    }
}
