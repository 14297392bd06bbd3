/*
 * Encoder singleton for FieldSpec that implements both ObjectEncoder and ValueEncoder. Its static
 * block registers field numbers 1 to 4 with the default flag: field 1 through add and build, and
 * fields 2 to 4 through describeTaggedField and register. encode never writes output and always
 * throws the result of Failures.unsupported.
 */
package unnamed;

public final class FieldSpecEncoder implements ObjectEncoder, ValueEncoder {
    public static final FieldSpecEncoder INSTANCE = new FieldSpecEncoder();

    static {
        Class<FieldSpec> cls = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag = DefaultEncodingFlag.DEFAULT;
        // Runs once at class load and registers FieldSpec with field numbers 1 to 4.
        SchemaRegistry.build(SchemaRegistry.add(cls, new ProtoEncodingConfig(1, defaultEncodingFlag)));
        // Field numbers 2 to 4, with the default flag too.
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describeTaggedField(FieldSpec.class, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object unused) {
        // The second argument is never read.
        throw Failures.unsupported(obj);
    }
}
