/*
 * Encoder whose encode always throws the failure built from the given instance. Loading the class
 * runs three schema builds for FieldSpec, with configs numbered 1, 2 and 3 and the default flag.
 */
package unnamed;

public final class DefaultSchemaRegistrar implements ObjectEncoder {
    public static final DefaultSchemaRegistrar INSTANCE = new DefaultSchemaRegistrar();

    @Override
    public final void encode(Object instance, Object out) {
        throw Strings.failure(instance);
    }

    static {
        SchemaRegistry.build(SchemaRegistry.annotate(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.annotate(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.build(SchemaRegistry.annotate(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
    }
}
