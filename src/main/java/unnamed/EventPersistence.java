package unnamed;

/** Stores events of the event pipeline until they are sent; supplied by a provider to the event dispatch scheduler. */
public interface EventPersistence {
}
