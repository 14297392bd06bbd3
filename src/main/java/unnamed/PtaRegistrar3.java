/*
 * Singleton ObjectEncoder whose class initializer registers three FieldSpec configurations with
 * SchemaRegistry, numbered 1, 2 and 3, each with DefaultEncodingFlag.DEFAULT. encode writes
 * nothing and throws whatever by1.e returns for its first argument.
 */
package unnamed;

public final class PtaRegistrar3 implements ObjectEncoder {

    public static final PtaRegistrar3 INSTANCE = new PtaRegistrar3();

    static {
        Class<FieldSpec> fieldKind = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag1 = DefaultEncodingFlag.DEFAULT;
        // Only the number passed to ProtoEncodingConfig changes between the three registrations;
        // the class and flag stay the same.
        ProtoEncodingConfig protoEncodingConfig1 = new ProtoEncodingConfig(1, defaultEncodingFlag1);
        SchemaRegistry.register(SchemaRegistry.config(fieldKind, protoEncodingConfig1));
        Class<FieldSpec> innerKind = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag2 = DefaultEncodingFlag.DEFAULT;
        ProtoEncodingConfig protoEncodingConfig2 = new ProtoEncodingConfig(2, defaultEncodingFlag2);
        SchemaRegistry.register(SchemaRegistry.config(innerKind, protoEncodingConfig2));
        Class<FieldSpec> nullableKind = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag3 = DefaultEncodingFlag.DEFAULT;
        ProtoEncodingConfig protoEncodingConfig3 = new ProtoEncodingConfig(3, defaultEncodingFlag3);
        SchemaRegistry.register(SchemaRegistry.config(nullableKind, protoEncodingConfig3));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw by1.e(obj);
    }


}
