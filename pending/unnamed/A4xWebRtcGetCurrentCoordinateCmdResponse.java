package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.webrtc.A4xWebRtcGetCurrentCoordinateCmdResponse.
 * A4xWebRtcCoordinateResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xWebRtcGetCurrentCoordinateCmdResponse {
    public final long timeStamp;
    public final String connectionID;
    public final String requestID;
    public final String action;
    public final Integer returnValue;
    public final CoordinateData data;

    /**
     * The form A4xWebRtcCoordinateResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xWebRtcGetCurrentCoordinateCmdResponse(int n2, long timeStamp, String connectionID, String requestID, String action, Integer returnValue, CoordinateData data) {
        if ((n2 & 47) != 47) {
            PluginExceptionsKt.throwMissingFieldException(n2, 47, A4xWebRtcCoordinateResponseSerializer.INSTANCE.getDescriptor());
        }
        this.timeStamp = (n2 & 1) != 0 ? timeStamp : 0L;
        this.connectionID = (n2 & 2) != 0 ? connectionID : null;
        this.requestID = (n2 & 4) != 0 ? requestID : null;
        this.action = (n2 & 8) != 0 ? action : null;
        this.returnValue = (n2 & 16) != 0 ? returnValue : null;
        this.data = (n2 & 32) != 0 ? data : null;
    }
}
