/*
 * An ObjectEncoder singleton. On class initialization it registers four field tags, numbered 1 to
 * 4, for EncodedType in SchemaRegistry, and its encode always throws what StringFormat.unsupported
 * builds.
 */
package unnamed;

public final class UnsupportedSerializerOne implements ObjectEncoder {
    public static final UnsupportedSerializerOne INSTANCE = new UnsupportedSerializerOne();

    static {
        // These registrations run once, when the class is first initialized, such as on the first
        // access to INSTANCE.
        SchemaRegistry.register(SchemaRegistry.forClass(EncodedType.class, new FieldTag(1, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forClass(EncodedType.class, new FieldTag(2, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forClass(EncodedType.class, new FieldTag(3, DefaultFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forClass(EncodedType.class, new FieldTag(4, DefaultFlag.DEFAULT)));
    }

    // Encoding through this encoder is not supported
    @Override
    public final void encode(Object value, Object context) {
        throw StringFormat.unsupported(value);
    }
}
