/*
 * Singleton ObjectEncoder whose encode throws the exception that OutlinedHelpers.unsupported
 * builds for the first argument. Loading the class registers four FieldSpec configurations in
 * SchemaRegistry, with field numbers 1 to 4 and the DEFAULT flag.
 */
package unnamed;

public final class ProtoSchemaRegistration implements ObjectEncoder {
    public static final ProtoSchemaRegistration INSTANCE = new ProtoSchemaRegistration();

    @Override // unnamed.ObjectEncoder
    public void encode(Object obj, Object obj2) {
        throw OutlinedHelpers.unsupported(obj);
    }

    static {
        // Runs once, when the class is initialized, for example on first access to INSTANCE.
        SchemaRegistry.register(SchemaRegistry.forField(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forField(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forField(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.forField(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }
}
