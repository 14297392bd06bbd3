/*
 * A singleton that registers six FieldSpec entries, numbered 1 to 6 with the default encoding
 * flag, when the class is loaded. Its encode method only throws.
 */
package unnamed;

public final class DefaultEncoderRegistrar implements ObjectEncoder {
    public static final DefaultEncoderRegistrar INSTANCE;

    static {
        DefaultEncoderRegistrar defaultEncoderRegistrar = new DefaultEncoderRegistrar();
        INSTANCE = defaultEncoderRegistrar;
        // These calls run once, during static initialization, in order 1 to 6, right after
        // INSTANCE is set.
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.entry(FieldSpec.class, new ProtoEncodingConfig(6, DefaultEncodingFlag.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Every call throws the exception built from obj, and obj2 is never read.
        throw Strings.createException(obj);
    }
}
