/*
 * Bundles a SessionStore and an AccountStore built with the argument 4, returning them through the
 * AppComponentSource getters; getScheduler hands out the AccountStore as a MapBacked.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AppComponents implements AppComponentSource {
    public final SessionStore sessionStore = new SessionStore();
    public final AccountStore scheduler;

    public AppComponents() {
        new ConcurrentHashMap();
        this.scheduler = new AccountStore(4);
    }

    @Override
    public final MapBacked getScheduler() {
        return this.scheduler;
    }

    @Override
    public final ResourceLookup getSessionStore() {
        return this.sessionStore;
    }

    @Override
    public final String getName() {
        // Always throws UnsupportedOperationException, so no caller can rely on a name.
        throw new UnsupportedOperationException();
    }
}
