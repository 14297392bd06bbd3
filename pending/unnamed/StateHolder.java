/*
 * Wraps a StoreImpl built from the given context and flag, and exposes the store's config and a
 * private lock object through StateProvider. The listener list starts empty, refCount starts at
 * zero and closed starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder implements StateProvider {
    public final Object lock;
    public final ArrayList listeners;
    public int refCount;
    public final StoreImpl store;
    public boolean closed;

    public StateHolder(ContextHolder context, boolean arg) {
        this.store = new StoreImpl(context, arg);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }


    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final ConfigData getConfig() {
        return this.store.config;
    }
}
