package unnamed;

/**
 * A primitive constructor as the key managers declare it: the key class it takes, the primitive
 * class it makes, and the function that makes the primitive from a key. The function's classes
 * (ConverterFactory, ConverterFunction, SerializationErrors, ...) are one-of-many lambda holders,
 * so it is held as given.
 */
public final class ConverterPair {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;
    public final Object function;

    public ConverterPair(Class<?> keyClass, Class<?> primitiveClass, Object function) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.function = function;
    }

}
