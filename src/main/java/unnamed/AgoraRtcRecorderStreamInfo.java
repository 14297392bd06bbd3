package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.agora.rtc.AgoraRtcRecorderStreamInfo.
 * AgoraRtcRecorderStreamInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AgoraRtcRecorderStreamInfo {
    public final String channelId;
    public final int uid;
    public final int streamType;

    /**
     * The form AgoraRtcRecorderStreamInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    /** The RTC stream (type 0, AgoraRecorderStreamTypeRtc) of channelId, user 0. */
    public AgoraRtcRecorderStreamInfo(String channelId) {
        this.channelId = channelId;
        this.uid = 0;
        this.streamType = AgoraRecorderStreamType.AgoraRecorderStreamTypeRtc.getCode();
    }

    public AgoraRtcRecorderStreamInfo(int mask, int uid, int streamType, String channelId) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, AgoraRtcRecorderStreamInfoSerializer.INSTANCE.getDescriptor());
        }
        this.channelId = (mask & 1) != 0 ? channelId : null;
        this.uid = (mask & 2) != 0 ? uid : 0;
        this.streamType = (mask & 4) != 0 ? streamType : 0;
    }
}
