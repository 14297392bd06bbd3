package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.webrtc.A4xWebRtcSetLiveResolutionParameters.
 * A4xWebRtcSetLiveResolutionParametersSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xWebRtcSetLiveResolutionParameters {
    public final String value;
    public final String resolution;

    /**
     * The form A4xWebRtcSetLiveResolutionParametersSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xWebRtcSetLiveResolutionParameters(int i, String value, String resolution) {
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, A4xWebRtcSetLiveResolutionParametersSerializer.INSTANCE.getDescriptor());
        }
        this.value = (i & 1) != 0 ? value : null;
        this.resolution = (i & 2) != 0 ? resolution : null;
    }
}
