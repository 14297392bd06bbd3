package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.agora.rtc.AgoraRtcClientRoleOptions.
 * AgoraRtcClientRoleOptionsSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AgoraRtcClientRoleOptions {
    public final int audienceLatencyLevel;

    /**
     * The form AgoraRtcClientRoleOptionsSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AgoraRtcClientRoleOptions(int elementIndex, int audienceLatencyLevel) {
        if ((elementIndex & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(elementIndex, 1, AgoraRtcClientRoleOptionsSerializer.INSTANCE.getDescriptor());
        }
        this.audienceLatencyLevel = (elementIndex & 1) != 0 ? audienceLatencyLevel : 0;
    }
}
