/*
 * Object encoder whose encode never returns normally, because it throws what
 * StringFormat.unsupported builds for the given object. Loading the class registers a FieldSpec
 * schema entry with ProtoEncodingConfig(1, DEFAULT).
 */
package unnamed;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        DefaultEncodingFlag defaultEncodingFlag = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(1, defaultEncodingFlag)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw StringFormat.unsupported(obj);
    }
}
