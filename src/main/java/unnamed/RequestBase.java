package unnamed;

/** The base of requests that start a live stream: each one names the live session it starts. */
public abstract class RequestBase extends A4xWebRtcCmd {
    public abstract String getLiveId();
}
