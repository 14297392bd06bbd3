package unnamed;

/** The base of the SD-card requests sent to a device over WebRTC: each one carries its request id. */
public abstract class SdRequestBase extends A4xWebRtcCmd {
    public abstract String getRequestId();

    /** The SD-card requests carry their id as "requestId": the key their answer's callback is kept under. */
    @Override
    public String getKey() {
        return getRequestId();
    }
}
