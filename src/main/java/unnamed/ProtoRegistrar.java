/*
 * Registers seven FieldSpec configurations with SchemaRegistry when the class loads, numbered 1 to
 * 7 and all using DefaultEncodingFlag.DEFAULT. encode writes nothing; it throws whatever by1.e
 * returns for the value.
 */
package unnamed;

public final class ProtoRegistrar implements ObjectEncoder {
    public static final ProtoRegistrar INSTANCE;

    @Override
    public final void encode(final Object value, final Object context) {
        throw by1.e(value);
    }

    static {
        INSTANCE = new ProtoRegistrar();
        // These registrations run once per class load, right after INSTANCE is set, so the first
        // access to INSTANCE triggers all seven.
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(6, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(7, DefaultEncodingFlag.DEFAULT)));
    }
}
