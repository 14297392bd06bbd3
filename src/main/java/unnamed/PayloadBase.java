package unnamed;

/**
 * Common base of the serializable payload models (OptionalPayload extends it); it holds no state
 * of its own.
 */
public abstract class PayloadBase {
    protected PayloadBase() {
    }
}
