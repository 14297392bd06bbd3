package unnamed;

/**
 * A callback waiting to be dispatched: pending says a dispatch is due, holder wraps the callback
 * and handler dispatches it. Guard reads and writes by synchronizing on this object.
 */
public final class PendingCallbackState {
    public boolean pending;
    public Object holder;
    public Object handler;
}
