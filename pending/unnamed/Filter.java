/*
 * Declares a predicate over SessionState2 values, with a shared FilterImpl default.
 */
package unnamed;

public interface Filter {
    public static final FilterImpl DEFAULT_FILTER = new FilterImpl(7);

    boolean accept(SessionState2 sessionState);
}
