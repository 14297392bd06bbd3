package unnamed;

/**
 * The Agora RTC play source ({@link Session}) as its channel and the channel's engine event handler
 * see it: the session creates one for itself, hands it to the channel it creates, and the channel and
 * {@link AgoraRtcEngineHolder} read the session from it to report engine events back.
 */
public final class AgoraPlaySourceRef {
    public final Session session;

    public AgoraPlaySourceRef(Session session) {
        this.session = session;
    }
}
