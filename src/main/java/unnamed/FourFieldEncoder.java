/*
 * Loading the class registers four schema descriptions for FieldSpec, with proto tags 1 to 4 and
 * the default encoding flag. INSTANCE is the single shared encoder.
 */
package unnamed;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        Class<FieldSpec> cls = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.describe(cls, new ProtoEncodingConfig(1, defaultEncodingFlag)));
        Class<FieldSpec> cls2 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag2 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.describe(cls2, new ProtoEncodingConfig(2, defaultEncodingFlag2)));
        Class<FieldSpec> cls3 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag3 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.describe(cls3, new ProtoEncodingConfig(3, defaultEncodingFlag3)));
        Class<FieldSpec> cls4 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag4 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.describe(cls4, new ProtoEncodingConfig(4, defaultEncodingFlag4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw StringFormat.unsupported(obj);
    }
}
