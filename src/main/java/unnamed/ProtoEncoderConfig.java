/*
 * Registers seven FieldSpec encoding configurations in SchemaRegistry, numbered 1 to 7 with
 * default flags, when the class initializes. It exposes a singleton whose encode always throws the
 * exception built by StringFormat.unsupported.
 */
package unnamed;

public final class ProtoEncoderConfig implements ObjectEncoder {
    public static final ProtoEncoderConfig INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call fails regardless of arguments; the registrations happen only when the class
        // is initialized, for example on first access to INSTANCE.
        throw StringFormat.unsupported(obj);
    }

    static {
        ProtoEncoderConfig protoEncoderConfig = new ProtoEncoderConfig();
        INSTANCE = protoEncoderConfig;
        DefaultEncodingFlag flags = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(1, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(2, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(3, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(4, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(5, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(6, flags)));
        SchemaRegistry.register(SchemaRegistry.configureFor(FieldSpec.class, new ProtoEncodingConfig(7, flags)));
    }
}
