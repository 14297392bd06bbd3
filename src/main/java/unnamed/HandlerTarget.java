package unnamed;

/** What a HandlerHolder pairs with the Handler that serves it. */
public interface HandlerTarget {
}
