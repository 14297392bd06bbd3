package unnamed;

/**
 * Something that performs one action when dispatched.
 */
public abstract class BaseDispatcher {
    public abstract void dispatch();
}
