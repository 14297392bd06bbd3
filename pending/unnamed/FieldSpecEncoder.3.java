package unnamed;

public final class FieldSpecEncoder implements ValueEncoder {

    /**
     * The shared instance. The static block below runs once, when the class loads.
     */
    public static final FieldSpecEncoder INSTANCE = new FieldSpecEncoder();

    // Registers FieldSpec under tags 1 to 4 with the default encoding
    static {
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new FieldTag(1, ProtoEncodingConfig.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new FieldTag(2, ProtoEncodingConfig.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new FieldTag(3, ProtoEncodingConfig.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new FieldTag(4, ProtoEncodingConfig.DEFAULT)));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        throw CommonHelpers.toException(value);
    }
}
