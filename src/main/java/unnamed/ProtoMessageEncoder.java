/*
 * Singleton ObjectEncoder. Its class initializer registers four FieldSpec properties with the
 * schema registry, built from ProtoEncodingConfig numbers 1 to 4 and the default encoding flag.
 * encode performs no encoding and throws whatever Strings.failure builds from its first argument.
 */
package unnamed;

public final class ProtoMessageEncoder implements ObjectEncoder {

    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        Class<FieldSpec> typeClass1 = FieldSpec.class;
        // These registrations run once, when the class is initialized, for example on the first
        // access to INSTANCE. The four calls differ only in the number passed to
        // ProtoEncodingConfig.
        SchemaRegistry.register(SchemaRegistry.property(typeClass1, new ProtoEncodingConfig(1, DefaultEncodingFlag.DEFAULT)));

        Class<FieldSpec> typeClass2 = FieldSpec.class;
        SchemaRegistry.register(SchemaRegistry.property(typeClass2, new ProtoEncodingConfig(2, DefaultEncodingFlag.DEFAULT)));

        Class<FieldSpec> typeClass3 = FieldSpec.class;
        SchemaRegistry.register(SchemaRegistry.property(typeClass3, new ProtoEncodingConfig(3, DefaultEncodingFlag.DEFAULT)));

        Class<FieldSpec> typeClass4 = FieldSpec.class;
        SchemaRegistry.register(SchemaRegistry.property(typeClass4, new ProtoEncodingConfig(4, DefaultEncodingFlag.DEFAULT)));
    }

    @Override
    public final void encode(Object o1, Object o2) {
        // Every call ends in an exception; the second argument is never read.
        throw Strings.failure(o1);
    }
}
