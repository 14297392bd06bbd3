/*
 * Encoder singleton whose encode always throws the exception that StringFormat.exceptionFor builds
 * from the object. Loading the class registers three EncodingField entries, numbered 1 to 3, for
 * EncodedType with SchemaRegistry.
 */
package unnamed;

public final class AlwaysThrowingEncoder implements ObjectEncoder {
    public static final AlwaysThrowingEncoder INSTANCE = new AlwaysThrowingEncoder();

    @Override
    public final void encode(Object obj, Object o) {
        throw StringFormat.exceptionFor(obj);
    }

    static {
        SchemaRegistry.register(SchemaRegistry.fieldFor(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.fieldFor(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.fieldFor(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
    }
}
