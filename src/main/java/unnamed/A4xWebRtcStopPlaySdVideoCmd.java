package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A4xWebRtcStopPlaySdVideoCmd, as StopPlaySdVideoCmdSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class A4xWebRtcStopPlaySdVideoCmd extends A4xWebRtcCmd {
    public final long timeStamp;
    public final String connectionID;
    public final String requestID;
    public final String action;

    /** The deserializing constructor: seen must hold every required bit (15). */
    public A4xWebRtcStopPlaySdVideoCmd(long timeStamp, String connectionID, String requestID, String action, int seen) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, StopPlaySdVideoCmdSerializer.INSTANCE.getDescriptor());
        }
        this.timeStamp = timeStamp;
        this.connectionID = connectionID;
        this.requestID = requestID;
        this.action = action;
    }

    /** RtcClient.stopPlaySdVideo's command (the code's StopPlayCommand); action "stopPlaySdVideo" (chosen). */
    public A4xWebRtcStopPlaySdVideoCmd(String connectionID) {
        this(A4xCmdIds.timeStamp(), connectionID, A4xCmdIds.newRequestId("stopPlaySdVideo"), "stopPlaySdVideo", 15);
    }
}
