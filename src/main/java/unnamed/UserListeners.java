package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners of the user session; each is told when a user signs in and when the session ends. */
public final class UserListeners {
    public static final Set<LifecycleListener> listeners = new CopyOnWriteArraySet<>();

    private UserListeners() {
    }

    /** Adds the listener to the given session's listeners; there is one session, UserSession.DEFAULT. */
    public static void add(UserSession session, LifecycleListener listener) {
        session.getClass();
        listeners.add(listener);
    }

    /** Tells every listener that a user signed in (AuthManager.saveUserInfo). */
    public static void loggedIn() {
        for (LifecycleListener listener : listeners) {
            listener.onLoggedIn();
        }
    }

    /** Tells every listener that the session ended for the given reason (AuthManager's logout). */
    public static void sessionEnded(SecurityEvent event) {
        for (LifecycleListener listener : listeners) {
            listener.onUserEvent(event);
        }
    }
}
