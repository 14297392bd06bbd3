package unnamed;

/** What an audio encoder is asked to produce: sample rate, channel count, bit rate and AAC profile. */
public final class EncoderConfig {
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;
    public final AacProfile aacProfile;

    public EncoderConfig(int sampleRate, int channelCount, int bitrate, AacProfile aacProfile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.aacProfile = aacProfile;
    }
}
