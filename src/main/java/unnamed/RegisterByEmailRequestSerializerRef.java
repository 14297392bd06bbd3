package unnamed;

/**
 * Holds a reference to the generated serializer of RegisterByEmailRequest, RegisterByEmailRequestSerializer, for its companion.
 */
public final class RegisterByEmailRequestSerializerRef {
    public static final RegisterByEmailRequestSerializer INSTANCE = RegisterByEmailRequestSerializer.INSTANCE;

    private RegisterByEmailRequestSerializerRef() {
    }
}
