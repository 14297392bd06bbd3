package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): holds an owner's
 * lifecycle state, moves it on each handled event and tells the event observers added to it.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.addIfAbsent(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves the state to the event's target state and passes the event to the event observers. */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : observers) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
