package unnamed;

/**
 * A value handed to a ThrowingConsumer.
 */
public interface ConsumedValue {
}
