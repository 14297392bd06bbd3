package unnamed;

/**
 * The bridge a live player reports to (LivePlayerBridge): a PlayerHost that also posts the player's
 * JSON messages, runs its work on its own executor and drives a LivePlayer or LiveSessionController.
 */
public interface LiveHost extends PlayerHost {
    /** The prefix of this bridge's log lines. */
    String getTag();

    /** The executor the bridge's work runs on. */
    ExecutorDispatcher getDispatcher();

    /** The player the bridge drives (a LivePlayer or a LiveSessionController). */
    BaseController getRenderer();

    /** Posts an encoded JSON message to the Flutter side. */
    void postToJs(String json);

    /** Sends an event of a multi-sensor live session controller. */
    void sendControllerEvent(LiveSessionController controller, PermissionPolicy event);
}
