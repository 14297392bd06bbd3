package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/** The EventBus's registry: its lock, entries, listeners and current state, as EventBus fills them. */
public final class EventRegistry {
    public Object lock;
    public int counter;
    public boolean active;
    public HashMap<Object, Object> entries;
    public CopyOnWriteArraySet<Object> listeners;
    public AtomicReference<EventState> state;
}
