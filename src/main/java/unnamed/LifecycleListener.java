package unnamed;

/** Follows the signed-in user's session: told when a user signs in, when the session ends and when the SDK resets. */
public interface LifecycleListener {
    /** The session ended for the given reason. */
    void onUserEvent(SecurityEvent event);

    void onReset();

    /** A user signed in (AuthManager saved the new user's record). */
    void onLoggedIn();
}
