package unnamed;

/**
 * The bridge a live player reports to (LivePlayerBridge): it names the session, carries the event
 * channel, and posts the player's JSON messages and events to the Flutter side.
 */
public interface LiveHost {
    /** The session id that tags every message of this player. */
    String getSessionId();

    /** The prefix of this bridge's log lines. */
    String getTag();

    EventChannel getEventChannel();

    /** The executor the bridge's work runs on. */
    ExecutorDispatcher getDispatcher();

    /** The player the bridge drives (a LivePlayer or a LiveSessionController). */
    BaseController getRenderer();

    /** Unregisters the bridge's channels (see LivePlayerBridge.end). */
    void end();

    /** Posts an encoded JSON message to the Flutter side. */
    void postToJs(String json);

    /** Sends a player's event. */
    void sendEvent(BaseController controller, PermissionPolicy event);

    /** Sends an event of a multi-sensor live session controller. */
    void sendControllerEvent(LiveSessionController controller, PermissionPolicy event);
}
