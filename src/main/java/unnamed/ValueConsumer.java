package unnamed;

/**
 * Takes one value (a callback that consumes what it is given).
 */
public interface ValueConsumer {
    void accept(Object value);
}
