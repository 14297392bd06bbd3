/*
 * Registers four schema entries for FieldSpec when the class is first loaded, with field numbers 1
 * to 4 and default encoding. INSTANCE is the single encoder object.
 */
package unnamed;

public final class TypeRegistrar implements ObjectEncoder {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        SchemaRegistry.register(SchemaRegistry.createEntry(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.createEntry(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.createEntry(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.createEntry(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object message, Object reason) {
        // Always throws the exception built from message by StringFormat.fail; it never returns
        // normally.
        throw StringFormat.fail(message);
    }
}
