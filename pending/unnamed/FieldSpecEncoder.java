package unnamed;

public final class FieldSpecEncoder implements ObjectEncoder {
    public static final FieldSpecEncoder INSTANCE = new FieldSpecEncoder();

    static {
        Class<FieldSpec> cls = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag = DefaultEncodingFlag.DEFAULT;
        // Runs once at class load and registers FieldSpec with field number 1.
        SchemaRegistry.build(SchemaRegistry.add(cls, new ProtoEncodingConfig(1, defaultEncodingFlag)));
    }

    @Override
    public final void encode(Object obj, Object unused) {
        // This encoder always throws and never encodes directly.
        throw Failures.unsupported(obj);
    }
}
