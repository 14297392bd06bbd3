package unnamed;

/**
 * Mutable holder whose public, non-final state field starts as null.
 */
public final class StateHolder2 {
    public StateValue state;
}
