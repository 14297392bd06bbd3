/*
 * Encoder that refuses every object: encode always throws whatever StringFormat.unsupported builds
 * for the object.
 */
package unnamed;

public final class UnsupportedEncoder2 implements ObjectEncoder {
    public static final UnsupportedEncoder2 INSTANCE;
    static {
        INSTANCE = new UnsupportedEncoder2();
        // On first class load, after INSTANCE exists, this registers seven EncodedType schema
        // entries with field numbers 1 through 7, each with DefaultFlag.DEFAULT. The registrations
        // finish before any encode call can reach this class.
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(3, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(4, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(5, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(6, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(EncodedType.class, new EncodingField(7, DefaultFlag.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object encoderContext) {
        throw StringFormat.unsupported(object);
    }
}
