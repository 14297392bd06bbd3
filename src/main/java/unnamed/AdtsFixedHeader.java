package unnamed;

/**
 * The fixed part of an ADTS frame header (the fields after the sync word that stay the same from
 * frame to frame).
 */
public final class AdtsFixedHeader {
    public final int mpegVersion;
    public final int protectionAbsent;
    public final int profile;
    public final int sampleRateIndex;
    public final int privateBit;
    public final int channelConfig;
    public final int originalCopy;
    public final int home;

    public AdtsFixedHeader(int mpegVersion, int protectionAbsent, int profile, int sampleRateIndex, int privateBit, int channelConfig, int originalCopy, int home) {
        this.mpegVersion = mpegVersion;
        this.protectionAbsent = protectionAbsent;
        this.profile = profile;
        this.sampleRateIndex = sampleRateIndex;
        this.privateBit = privateBit;
        this.channelConfig = channelConfig;
        this.originalCopy = originalCopy;
        this.home = home;
    }
}
