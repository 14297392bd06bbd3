package unnamed;

/** A copy of the local audio statistics the RTC engine reports (SwitchCallback kind 9 takes it from LocalAudioStats). */
public final class LocalAudioStatsData {
    public final int numChannels;
    public final int sentSampleRate;
    public final int sentBitrate;
    public final int internalCodec;
    public final int txPacketLossRate;
    public final int audioDeviceDelay;

    public LocalAudioStatsData(int numChannels, int sentSampleRate, int sentBitrate, int internalCodec, int txPacketLossRate, int audioDeviceDelay) {
        this.numChannels = numChannels;
        this.sentSampleRate = sentSampleRate;
        this.sentBitrate = sentBitrate;
        this.internalCodec = internalCodec;
        this.txPacketLossRate = txPacketLossRate;
        this.audioDeviceDelay = audioDeviceDelay;
    }

    @Override
    public String toString() {
        return "LocalAudioStatsData(numChannels=" + numChannels + ", sentSampleRate=" + sentSampleRate + ", sentBitrate=" + sentBitrate + ", internalCodec=" + internalCodec + ", txPacketLossRate=" + txPacketLossRate + ", audioDeviceDelay=" + audioDeviceDelay + ")";
    }
}
