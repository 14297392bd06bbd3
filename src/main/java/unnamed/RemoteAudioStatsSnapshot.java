package unnamed;

/** A copy of one remote user's audio statistics, taken when they are reported. */
public final class RemoteAudioStatsSnapshot {
    public final int uid;
    public final int quality;
    public final int networkTransportDelay;
    public final int jitterBufferDelay;
    public final int audioLossRate;
    public final int numChannels;
    public final int receivedSampleRate;
    public final int receivedBitrate;
    public final int totalFrozenTime;
    public final int frozenRate;
    public final int mosValue;
    public final long totalActiveTime;
    public final long publishDuration;
    public final int qoeQuality;
    public final int qualityChangedReason;

    public RemoteAudioStatsSnapshot(int uid, int quality, int networkTransportDelay, int jitterBufferDelay, int audioLossRate, int numChannels, int receivedSampleRate, int receivedBitrate, int totalFrozenTime, int frozenRate, int mosValue, long totalActiveTime, long publishDuration, int qoeQuality, int qualityChangedReason) {
        this.uid = uid;
        this.quality = quality;
        this.networkTransportDelay = networkTransportDelay;
        this.jitterBufferDelay = jitterBufferDelay;
        this.audioLossRate = audioLossRate;
        this.numChannels = numChannels;
        this.receivedSampleRate = receivedSampleRate;
        this.receivedBitrate = receivedBitrate;
        this.totalFrozenTime = totalFrozenTime;
        this.frozenRate = frozenRate;
        this.mosValue = mosValue;
        this.totalActiveTime = totalActiveTime;
        this.publishDuration = publishDuration;
        this.qoeQuality = qoeQuality;
        this.qualityChangedReason = qualityChangedReason;
    }

    @Override
    public String toString() {
        return "RemoteAudioStatsSnapshot(uid=" + uid + ", quality=" + quality + ", networkTransportDelay=" + networkTransportDelay + ", jitterBufferDelay=" + jitterBufferDelay + ", audioLossRate=" + audioLossRate + ", numChannels=" + numChannels + ", receivedSampleRate=" + receivedSampleRate + ", receivedBitrate=" + receivedBitrate + ", totalFrozenTime=" + totalFrozenTime + ", frozenRate=" + frozenRate + ", mosValue=" + mosValue + ", totalActiveTime=" + totalActiveTime + ", publishDuration=" + publishDuration + ", qoeQuality=" + qoeQuality + ", qualityChangedReason=" + qualityChangedReason + ")";
    }
}
