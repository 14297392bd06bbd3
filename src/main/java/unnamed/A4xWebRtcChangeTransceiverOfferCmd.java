package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A4xWebRtcChangeTransceiverOfferCmd, as A4xWebRtcChangeTransceiverOfferCmdSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class A4xWebRtcChangeTransceiverOfferCmd extends A4xWebRtcCmd {
    public final long timeStamp;
    public final String connectionID;
    public final String requestID;
    public final String action;
    public final IdWrapper parameters;

    /** The deserializing constructor: seen must hold every required bit (31). */
    public A4xWebRtcChangeTransceiverOfferCmd(int seen, long timeStamp, String connectionID, String requestID, String action, IdWrapper parameters) {
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, A4xWebRtcChangeTransceiverOfferCmdSerializer.INSTANCE.getDescriptor());
        }
        this.timeStamp = timeStamp;
        this.connectionID = connectionID;
        this.requestID = requestID;
        this.action = action;
        this.parameters = parameters;
    }

    /**
     * RtcClient.sendTransceiverOffer's command (the code's SendOfferCommand): the new SDP offer for the
     * device; action "changeTransceiverOffer" (chosen).
     */
    public A4xWebRtcChangeTransceiverOfferCmd(String connectionID, IdWrapper parameters) {
        this(31, A4xCmdIds.timeStamp(), connectionID, A4xCmdIds.newRequestId("changeTransceiverOffer"), "changeTransceiverOffer", parameters);
    }
}
