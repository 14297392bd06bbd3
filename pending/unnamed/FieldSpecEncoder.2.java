package unnamed;

/**
 * Same shape for FieldSpec: encode always throws, and loading the class registers tagged field
 * descriptions 1 to 4 with the default flag.
 */
public final class FieldSpecEncoder implements ObjectEncoder {

    public static final FieldSpecEncoder INSTANCE = new FieldSpecEncoder();

    @Override
    public final void encode(Object obj, Object other) {
        throw StringFormat.newException(obj);
    }

    // Registers the field descriptions for tags 1 to 4.
    static {
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }
}
