package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The running modules that follow the user session, and the telling of each when the session ends. */
public final class Phases {
    public static final Set<LifecycleAware> registeredAware = new CopyOnWriteArraySet<>();

    private Phases() {
    }

    /** Adds the module to the given session's followers; there is one session, UserSession.DEFAULT. */
    public static void registryAware(UserSession session, LifecycleAware aware) {
        session.getClass();
        registeredAware.add(aware);
    }

    /** Tells every registered module that the session ended for the given reason. */
    public static void sessionEnded(SecurityEvent event) {
        for (LifecycleAware aware : registeredAware) {
            aware.onAttach(event);
        }
    }
}
