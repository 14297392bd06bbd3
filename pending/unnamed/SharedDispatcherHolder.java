/*
 * Holds one SharedDispatcher, built with argument 5, as a constant that every implementer shares.
 */
package unnamed;

public interface SharedDispatcherHolder {
    SharedDispatcher sharedDispatcher = new SharedDispatcher(5);
}
