package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class EventBus {

  /** Initial state of the registry; declared before {@link #instance}, whose constructor reads it. */
  public static final EventState emptyState = new EventState(true, null, null);

  /** Singleton instance of {@code EventBus}. */
  public static final EventBus instance = new EventBus();

  public final EventRegistry registry;

  public EventBus() {
    EventRegistry registry = new EventRegistry();
    registry.lock = new Object();
    registry.counter = 0;
    registry.active = false;
    registry.entries = new HashMap<>();
    registry.listeners = new CopyOnWriteArraySet<>();
    registry.state = new AtomicReference<>(emptyState);
    this.registry = registry;
  }
}
