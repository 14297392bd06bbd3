package unnamed;

/**
 * A mutable box holding one value (MappingFunction kinds 20-22 make one with value null and read
 * value back).
 */
public final class ResultHolder {
    public Object value;
}
