package unnamed;

/** A chunk of raw PCM audio: its bytes, sample rate in Hz, channel count and bits per sample. */
public final class PcmChunk extends MediaFrame {
    public final byte[] data;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;

    public PcmChunk(long timestamp, byte[] data, int sampleRate, int channels, int bitsPerSample) {
        super(timestamp, PayloadResult.AUDIO);
        this.data = data;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
    }

    @Override
    public String toString() {
        return "PcmChunk(timestamp=" + this.timestamp + ", size=" + this.data.length + ", sampleRate=" + this.sampleRate
                + ", channels=" + this.channels + ", bitsPerSample=" + this.bitsPerSample + ")";
    }
}
