/*
 * ObjectEncoder whose encode method always throws the exception built by Outlines.missingEncoder
 * for the given value. Its static initializer runs once when the class loads. It makes eight
 * SchemaRegistry.register calls, each for FieldSpec.class with a ProtoEncodingConfig. The configs
 * carry tags 1 through 8, all with DefaultEncodingFlag.DEFAULT.
 */
package unnamed;

public final class ProtoTypeRegistry implements ObjectEncoder {

    /**
     * Touching this field loads the class, which also runs the registrations in the static block.
     */
    public static final ProtoTypeRegistry instance = new ProtoTypeRegistry();

    @Override
    public final void encode(Object value, Object stream) {
        // No value is encoded here, so every call fails; the stream argument is never used.
        throw Outlines.missingEncoder(value);
    }

    static {
        // The eight calls differ only in the tag number, 1 through 8 in order, each paired with
        // DefaultEncodingFlag.DEFAULT.
        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(6, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(7, DefaultEncodingFlag.DEFAULT)));

        SchemaRegistry.register(
                SchemaRegistry.field(
                        FieldSpec.class,
                        new ProtoEncodingConfig(8, DefaultEncodingFlag.DEFAULT)));
    }
}
