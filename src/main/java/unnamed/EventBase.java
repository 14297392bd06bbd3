package unnamed;

/** Common base of the event messages a session reports; no members are called through this type. */
public abstract class EventBase {
    protected EventBase() {
    }
}
