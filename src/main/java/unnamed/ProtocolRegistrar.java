/*
 * Singleton ObjectEncoder whose encode always throws. Initializing the class registers four
 * FieldSpec descriptions with field numbers 1 through 4.
 */
package unnamed;

public final class ProtocolRegistrar implements ObjectEncoder {

    public static final ProtocolRegistrar instance;

    @Override
    public final void encode(Object value, Object target) {
        throw Failures.unsupported(value);
    }

    static {
        instance = new ProtocolRegistrar();
        // Each registration runs once, when the class is first initialized, and all four use
        // FieldNumberIndex.DEFAULT.
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(1, FieldNumberIndex.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(2, FieldNumberIndex.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(3, FieldNumberIndex.DEFAULT)));
        SchemaRegistry.register(SchemaRegistry.describe(FieldSpec.class, new ProtoEncodingConfig(4, FieldNumberIndex.DEFAULT)));
    }
}
