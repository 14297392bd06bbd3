/*
 * Singleton ObjectEncoder whose class initialization registers three EncodingField bindings for
 * EncodedType, numbered 1 to 3 with the default flag. Its encode method writes nothing and always
 * throws the exception that StringFormat.unsupported returns.
 */
package unnamed;

public final class ConverterRegistry implements ObjectEncoder {
    public final static ConverterRegistry INSTANCE = new ConverterRegistry();
    static {
        final DefaultFlag defaultHandler = DefaultFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.bind(EncodedType.class, new EncodingField(1, defaultHandler)));
        SchemaRegistry.register(SchemaRegistry.bind(EncodedType.class, new EncodingField(2, defaultHandler)));
        SchemaRegistry.register(SchemaRegistry.bind(EncodedType.class, new EncodingField(3, defaultHandler)));
    }

    @Override
    public void encode(Object instance, Object encoder) {
        throw StringFormat.unsupported(instance);
    }
}
