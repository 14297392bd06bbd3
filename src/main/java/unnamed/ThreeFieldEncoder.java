/*
 * Loading the class registers three schema descriptions for FieldSpec with proto tags 1 to 3 and
 * the default flag; INSTANCE is shared.
 */
package unnamed;

public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw StringFormat.unsupported(obj);
    }
}
