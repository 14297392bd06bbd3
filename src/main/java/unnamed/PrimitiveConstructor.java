package unnamed;

/** Makes primitives of primitiveClass from keys of keyClass; registered in a PrimitiveRegistry under both classes. */
public final class PrimitiveConstructor {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public PrimitiveConstructor(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
