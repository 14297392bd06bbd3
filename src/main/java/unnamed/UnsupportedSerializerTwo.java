/*
 * An ObjectEncoder singleton that registers one field tag, numbered 1, for FieldSpec on class
 * initialization; its encode always throws.
 */
package unnamed;

public final class UnsupportedSerializerTwo implements ObjectEncoder {
    public static final UnsupportedSerializerTwo INSTANCE = new UnsupportedSerializerTwo();

    static {
        SchemaRegistry.register(SchemaRegistry.forField(FieldSpec.class, new FieldSpecTag(1, DefaultEncodingFlag.DEFAULT)));
    }

    // Encoding through this encoder is not supported
    @Override
    public final void encode(Object value, Object context) {
        throw StringFormat.unsupported(value);
    }
}
