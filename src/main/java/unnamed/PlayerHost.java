package unnamed;

/**
 * What a player bridge is to its player and to the jobs it launches (LivePlayerBridge,
 * PlaybackPlayerBridge): it names the session, carries the event channel the Flutter side listens
 * on, sends a player's events and ends. LiveHost adds what only the live bridge has.
 */
public interface PlayerHost {
    /** The session id that tags every message of this player. */
    String getSessionId();

    /** The channel the bridge's events go out on (CoroutineStateMachine3 kind 21 sends on it). */
    EventChannel getEventChannel();

    /** Sends a player's event. */
    void sendEvent(BaseController controller, PermissionPolicy event);

    /** Unregisters the bridge's channels. */
    void end();
}
