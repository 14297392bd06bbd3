package unnamed;

public final class EncodedTypeEncoder implements ObjectEncoder {
    public static final EncodedTypeEncoder INSTANCE = new EncodedTypeEncoder();

    static {
        SchemaRegistry.build(SchemaRegistry.put(EncodedType.class, new EncodingField(1, DefaultFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object unused) {
        throw Failures.unsupported(obj);
    }
}
