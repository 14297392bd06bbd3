package unnamed;

/** A copy of one remote user's video statistics, taken when they are reported. */
public final class RemoteVideoStatsSnapshot {
    public final int uid;
    public final int delay;
    public final int e2eDelay;
    public final int width;
    public final int height;
    public final int receivedBitrate;
    public final int decoderOutputFrameRate;
    public final int rendererOutputFrameRate;
    public final int frameLossRate;
    public final int packetLossRate;
    public final int rxStreamType;
    public final int totalFrozenTime;
    public final int frozenRate;
    public final int avSyncTimeMs;
    public final long totalActiveTime;
    public final long publishDuration;

    public RemoteVideoStatsSnapshot(int uid, int delay, int e2eDelay, int width, int height, int receivedBitrate, int decoderOutputFrameRate, int rendererOutputFrameRate, int frameLossRate, int packetLossRate, int rxStreamType, int totalFrozenTime, int frozenRate, int avSyncTimeMs, long totalActiveTime, long publishDuration) {
        this.uid = uid;
        this.delay = delay;
        this.e2eDelay = e2eDelay;
        this.width = width;
        this.height = height;
        this.receivedBitrate = receivedBitrate;
        this.decoderOutputFrameRate = decoderOutputFrameRate;
        this.rendererOutputFrameRate = rendererOutputFrameRate;
        this.frameLossRate = frameLossRate;
        this.packetLossRate = packetLossRate;
        this.rxStreamType = rxStreamType;
        this.totalFrozenTime = totalFrozenTime;
        this.frozenRate = frozenRate;
        this.avSyncTimeMs = avSyncTimeMs;
        this.totalActiveTime = totalActiveTime;
        this.publishDuration = publishDuration;
    }

    @Override
    public String toString() {
        return "RemoteVideoStatsSnapshot(uid=" + uid + ", delay=" + delay + ", e2eDelay=" + e2eDelay + ", width=" + width + ", height=" + height + ", receivedBitrate=" + receivedBitrate + ", decoderOutputFrameRate=" + decoderOutputFrameRate + ", rendererOutputFrameRate=" + rendererOutputFrameRate + ", frameLossRate=" + frameLossRate + ", packetLossRate=" + packetLossRate + ", rxStreamType=" + rxStreamType + ", totalFrozenTime=" + totalFrozenTime + ", frozenRate=" + frozenRate + ", avSyncTimeMs=" + avSyncTimeMs + ", totalActiveTime=" + totalActiveTime + ", publishDuration=" + publishDuration + ")";
    }
}
