package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.agora.rtc.AgoraRemoteVideoStats.
 * AgoraRemoteVideoStatsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AgoraRemoteVideoStats {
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

    /** The values as the RTC engine reports them (every field given). */
    public AgoraRemoteVideoStats(int uid, int delay, int e2eDelay, int width, int height, int receivedBitrate, int decoderOutputFrameRate, int rendererOutputFrameRate, int frameLossRate, int packetLossRate, int rxStreamType, int totalFrozenTime, int frozenRate, int avSyncTimeMs, long totalActiveTime, long publishDuration) {
        this(65535, uid, delay, e2eDelay, width, height, receivedBitrate, decoderOutputFrameRate, rendererOutputFrameRate, frameLossRate, packetLossRate, rxStreamType, totalFrozenTime, frozenRate, avSyncTimeMs, totalActiveTime, publishDuration);
    }

    /**
     * The form AgoraRemoteVideoStatsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AgoraRemoteVideoStats(int bitMask, int uid, int delay, int e2eDelay, int width, int height, int receivedBitrate, int decoderOutputFrameRate, int rendererOutputFrameRate, int frameLossRate, int packetLossRate, int rxStreamType, int totalFrozenTime, int frozenRate, int avSyncTimeMs, long totalActiveTime, long publishDuration) {
        if ((bitMask & 65535) != 65535) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 65535, AgoraRemoteVideoStatsSerializer.INSTANCE.getDescriptor());
        }
        this.uid = (bitMask & 1) != 0 ? uid : 0;
        this.delay = (bitMask & 2) != 0 ? delay : 0;
        this.e2eDelay = (bitMask & 4) != 0 ? e2eDelay : 0;
        this.width = (bitMask & 8) != 0 ? width : 0;
        this.height = (bitMask & 16) != 0 ? height : 0;
        this.receivedBitrate = (bitMask & 32) != 0 ? receivedBitrate : 0;
        this.decoderOutputFrameRate = (bitMask & 64) != 0 ? decoderOutputFrameRate : 0;
        this.rendererOutputFrameRate = (bitMask & 128) != 0 ? rendererOutputFrameRate : 0;
        this.frameLossRate = (bitMask & 256) != 0 ? frameLossRate : 0;
        this.packetLossRate = (bitMask & 512) != 0 ? packetLossRate : 0;
        this.rxStreamType = (bitMask & 1024) != 0 ? rxStreamType : 0;
        this.totalFrozenTime = (bitMask & 2048) != 0 ? totalFrozenTime : 0;
        this.frozenRate = (bitMask & 4096) != 0 ? frozenRate : 0;
        this.avSyncTimeMs = (bitMask & 8192) != 0 ? avSyncTimeMs : 0;
        this.totalActiveTime = (bitMask & 16384) != 0 ? totalActiveTime : 0L;
        this.publishDuration = (bitMask & 32768) != 0 ? publishDuration : 0L;
    }
}
