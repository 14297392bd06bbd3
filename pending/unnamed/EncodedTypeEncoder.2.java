package unnamed;

/**
 * Encoder for EncodedType that never writes anything: encode always throws. Its real effect is the
 * static block, which registers the field descriptions when the class loads.
 */
public final class EncodedTypeEncoder implements ObjectEncoder {

    public static final EncodedTypeEncoder INSTANCE = new EncodedTypeEncoder();

    @Override
    public final void encode(Object obj, Object other) {
        // This always throws the exception built from obj, so encoding an EncodedType through this
        // encoder cannot succeed.
        throw StringFormat.newException(obj);
    }

    // Registers the field descriptions for tags 1 to 6.
    static {
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(4, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(5, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeField(EncodedType.class, new EncodingField(6, DefaultFlag.DEFAULT)));
    }
}
