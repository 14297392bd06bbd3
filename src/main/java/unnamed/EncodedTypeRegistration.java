/*
 * Registers field 1 of EncodedType with the default flag when the class loads. encode rejects
 * every value by throwing.
 */
package unnamed;

public final class EncodedTypeRegistration implements ObjectEncoder {
    public static final EncodedTypeRegistration INSTANCE = new EncodedTypeRegistration();

    static {
        SchemaRegistry.register(SchemaRegistry.annotate(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        throw Strings.unsupported(value);
    }
}
