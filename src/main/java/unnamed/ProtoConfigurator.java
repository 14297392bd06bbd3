/*
 * An ObjectEncoder that refuses every value, while its static initializer registers seven field
 * configurations with SchemaRegistry. encode always throws the exception built by
 * StringFormat.unsupportedType for the value. Loading the class runs the registrations once, each
 * pairing FieldSpec with a ProtoEncodingConfig numbered 1 to 7 and the DEFAULT flag.
 */
package unnamed;

public final class ProtoConfigurator implements ObjectEncoder {
    /**
     * The shared instance is created before the static block runs, because static initializers run
     * in textual order.
     */
    public static final ProtoConfigurator instance = new ProtoConfigurator();

    @Override
    public final void encode(Object value, Object context) {
        throw StringFormat.unsupportedType(value);
    }

    static {
        // The seven blocks differ only in the number passed to ProtoEncodingConfig and register in
        // order 1 to 7; another field would take another block with the next number.
        Class<FieldSpec> fieldSpecClass = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass, new ProtoEncodingConfig(1, defaultEncodingFlag)));
        Class<FieldSpec> fieldSpecClass1 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag1 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass1, new ProtoEncodingConfig(2, defaultEncodingFlag1)));
        Class<FieldSpec> fieldSpecClass2 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag2 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass2, new ProtoEncodingConfig(3, defaultEncodingFlag2)));
        Class<FieldSpec> fieldSpecClass3 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag3 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass3, new ProtoEncodingConfig(4, defaultEncodingFlag3)));
        Class<FieldSpec> fieldSpecClass4 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag4 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass4, new ProtoEncodingConfig(5, defaultEncodingFlag4)));
        Class<FieldSpec> fieldSpecClass5 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag5 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass5, new ProtoEncodingConfig(6, defaultEncodingFlag5)));
        Class<FieldSpec> fieldSpecClass6 = FieldSpec.class;
        DefaultEncodingFlag defaultEncodingFlag6 = DefaultEncodingFlag.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.forField(fieldSpecClass6, new ProtoEncodingConfig(7, defaultEncodingFlag6)));
    }
}
