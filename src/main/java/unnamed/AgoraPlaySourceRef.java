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

    /**
     * The engine reported that the channel's connection broke (ConnectionStatusNotifier: banned,
     * interrupted, lost): the session reports the Error state to its player, as a failed stream does
     * (StreamStateUpdater.onFailed), on its own executor.
     */
    public void onConnectionError(ConnectionError error) {
        BillingLogger.warn(session.logger, "Connection error: " + error + ", update state to Error.");
        session.sendCommand(new StreamStateUpdater(session)::onFailed);
    }
}
