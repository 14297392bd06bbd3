package unnamed;

/**
 * A chunk of G.711 u-law (PCMU) audio: its bytes, sample rate in Hz, channel count and bits per
 * sample, as PcmChunk holds raw PCM.
 */
public final class PcmuChunk extends MediaFrame {
    public final byte[] data;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;

    public PcmuChunk(long timestamp, byte[] data, int sampleRate, int channels, int bitsPerSample) {
        super(timestamp, PayloadResult.AUDIO);
        this.data = data;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
    }

    @Override
    public String toString() {
        return "PcmuChunk(timestamp=" + this.timestamp + ", size=" + this.data.length + ", sampleRate=" + this.sampleRate
                + ", channels=" + this.channels + ", bitsPerSample=" + this.bitsPerSample + ")";
    }
}
