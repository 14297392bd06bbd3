package unnamed;

/** A snapshot of the EventBus registry's state: whether it is empty, and the two values it holds. */
public final class EventState {
    public final boolean empty;
    public final Object first;
    public final Object second;

    public EventState(boolean empty, Object first, Object second) {
        this.empty = empty;
        this.first = first;
        this.second = second;
    }
}
