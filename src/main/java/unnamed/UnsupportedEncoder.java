/*
 * Object encoder that rejects every value: encode always throws the exception built by
 * StringFormat.unexpected for the given object.
 */
package unnamed;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    // Property maps for tags 1 to 3 are built but not kept.
    static {
        SchemaRegistry.freeze(SchemaRegistry.propertyMap(Protobuf.class, new ProtobufImpl(1, IntEncoding.DEFAULT)));
        SchemaRegistry.freeze(SchemaRegistry.propertyMap(Protobuf.class, new ProtobufImpl(2, IntEncoding.DEFAULT)));
        SchemaRegistry.freeze(SchemaRegistry.propertyMap(Protobuf.class, new ProtobufImpl(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        // Nothing is written to the context before the throw.
        throw StringFormat.unexpected(obj);
    }
}
