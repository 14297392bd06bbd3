package unnamed;

/** The base of the SD-card requests sent to a device over WebRTC: each one carries its request id. */
public abstract class SdRequestBase extends A4xWebRtcCmd {
    public abstract String getRequestId();
}
