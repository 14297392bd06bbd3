/*
 * Provides a singleton ObjectEncoder. Its static initializer registers two EncodedType field
 * descriptions, numbered 1 and 2, when the class loads, and its encode method always throws.
 */
package unnamed;

public final class SerializerRegistrar implements ObjectEncoder {

    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        SchemaRegistry.register(SchemaRegistry.describe(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws the exception StringFormat.unsupported builds for the value, so no
        // value is ever encoded here.
        throw StringFormat.unsupported(value);
    }

}
