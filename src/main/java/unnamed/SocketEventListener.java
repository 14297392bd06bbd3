package unnamed;

/**
 * Receives the events of a web socket: text messages, errors, the close and the stop. SessionState
 * (kind 0) relays them to the listener it was given, which setTarget replaces.
 */
public interface SocketEventListener {
    void setTarget(Object target);

    void forwardText(String text);

    void forwardError(int code, String message);

    void forwardDisconnect(int code, String reason);

    void forwardFailure(Throwable e);

    void forwardStop();
}
