/*
 * Registers four field configurations, numbered 1 to 4 and each with the default encoding flag,
 * once when the class loads, and exposes one shared INSTANCE. encode supports no input: every call
 * throws what Strings.unsupported returns for the first argument.
 */
package unnamed;

public final class TypeAdapterRegistry implements ObjectEncoder {

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.configure(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Strings.unsupported(obj);
    }
}
