package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.agora.rtc.AgoraLocalVideoStats.
 * AgoraLocalVideoStatsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AgoraLocalVideoStats {
    public final int uid;
    public final int sentBitrate;
    public final int captureFrameRate;
    public final int captureFrameWidth;
    public final int captureFrameHeight;
    public final int regulatedCaptureFrameRate;
    public final int regulatedCaptureFrameWidth;
    public final int regulatedCaptureFrameHeight;
    public final int encoderOutputFrameRate;
    public final int rendererOutputFrameRate;
    public final int targetBitrate;
    public final int targetFrameRate;
    public final int qualityAdaptIndication;
    public final int encodedBitrate;
    public final int encodedFrameWidth;
    public final int encodedFrameHeight;
    public final int encodedFrameCount;
    public final int codecType;

    /** The data class's own constructor: every field given (LocalVideoStatsAction copies Agora's LocalVideoStats). */
    public AgoraLocalVideoStats(int uid, int sentBitrate, int captureFrameRate, int captureFrameWidth, int captureFrameHeight, int regulatedCaptureFrameRate, int regulatedCaptureFrameWidth, int regulatedCaptureFrameHeight, int encoderOutputFrameRate, int rendererOutputFrameRate, int targetBitrate, int targetFrameRate, int qualityAdaptIndication, int encodedBitrate, int encodedFrameWidth, int encodedFrameHeight, int encodedFrameCount, int codecType) {
        this(262143, uid, sentBitrate, captureFrameRate, captureFrameWidth, captureFrameHeight, regulatedCaptureFrameRate, regulatedCaptureFrameWidth, regulatedCaptureFrameHeight, encoderOutputFrameRate, rendererOutputFrameRate, targetBitrate, targetFrameRate, qualityAdaptIndication, encodedBitrate, encodedFrameWidth, encodedFrameHeight, encodedFrameCount, codecType);
    }

    /**
     * The form AgoraLocalVideoStatsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AgoraLocalVideoStats(int set, int uid, int sentBitrate, int captureFrameRate, int captureFrameWidth, int captureFrameHeight, int regulatedCaptureFrameRate, int regulatedCaptureFrameWidth, int regulatedCaptureFrameHeight, int encoderOutputFrameRate, int rendererOutputFrameRate, int targetBitrate, int targetFrameRate, int qualityAdaptIndication, int encodedBitrate, int encodedFrameWidth, int encodedFrameHeight, int encodedFrameCount, int codecType) {
        if ((set & 262143) != 262143) {
            PluginExceptionsKt.throwMissingFieldException(set, 262143, AgoraLocalVideoStatsSerializer.INSTANCE.getDescriptor());
        }
        this.uid = (set & 1) != 0 ? uid : 0;
        this.sentBitrate = (set & 2) != 0 ? sentBitrate : 0;
        this.captureFrameRate = (set & 4) != 0 ? captureFrameRate : 0;
        this.captureFrameWidth = (set & 8) != 0 ? captureFrameWidth : 0;
        this.captureFrameHeight = (set & 16) != 0 ? captureFrameHeight : 0;
        this.regulatedCaptureFrameRate = (set & 32) != 0 ? regulatedCaptureFrameRate : 0;
        this.regulatedCaptureFrameWidth = (set & 64) != 0 ? regulatedCaptureFrameWidth : 0;
        this.regulatedCaptureFrameHeight = (set & 128) != 0 ? regulatedCaptureFrameHeight : 0;
        this.encoderOutputFrameRate = (set & 256) != 0 ? encoderOutputFrameRate : 0;
        this.rendererOutputFrameRate = (set & 512) != 0 ? rendererOutputFrameRate : 0;
        this.targetBitrate = (set & 1024) != 0 ? targetBitrate : 0;
        this.targetFrameRate = (set & 2048) != 0 ? targetFrameRate : 0;
        this.qualityAdaptIndication = (set & 4096) != 0 ? qualityAdaptIndication : 0;
        this.encodedBitrate = (set & 8192) != 0 ? encodedBitrate : 0;
        this.encodedFrameWidth = (set & 16384) != 0 ? encodedFrameWidth : 0;
        this.encodedFrameHeight = (set & 32768) != 0 ? encodedFrameHeight : 0;
        this.encodedFrameCount = (set & 65536) != 0 ? encodedFrameCount : 0;
        this.codecType = (set & 131072) != 0 ? codecType : 0;
    }
}
