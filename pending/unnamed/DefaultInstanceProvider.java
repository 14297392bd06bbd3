package unnamed;

/**
 * Gives the default message instance for the implementing type.
 */
public interface DefaultInstanceProvider {
    GeneratedMessageBase2 getDefaultInstanceForType();
}
