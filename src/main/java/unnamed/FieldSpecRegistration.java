/*
 * Registers five field configurations for FieldSpec, numbered 1 to 5, each with the default
 * encoding flag. The registration runs once, in the static initializer, when the class is first
 * loaded. encode rejects every value by throwing, so the static initializer is the only part that
 * does work.
 */
package unnamed;

public final class FieldSpecRegistration implements ObjectEncoder {
    public static final FieldSpecRegistration INSTANCE = new FieldSpecRegistration();

    static {
        // Each call repeats the same FieldSpec class with the next field number, from 1 up to 5.
        SchemaRegistry.register(SchemaRegistry.annotateField(FieldSpec.class, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.annotateField(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.annotateField(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.annotateField(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.annotateField(FieldSpec.class, new ProtoEncodingConfig(5, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        throw Strings.unsupported(value);
    }
}
