/*
 * An ObjectEncoder whose encode never returns normally: it always throws the exception
 * Strings.unsupported builds for the object. Loading the class creates the shared INSTANCE and
 * runs the static block that registers FieldSpec configs with SchemaRegistry.
 */
package unnamed;

public final class FourFieldThrowingEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so INSTANCE exists before any registration below.
     */
    public static final FourFieldThrowingEncoder INSTANCE = new FourFieldThrowingEncoder();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        throw Strings.unsupported(obj);
    }

    static {
        // Registers four FieldSpec configs with tags 1 through 4, all using IntEncoding.DEFAULT. This
        // runs once, when the class is loaded.
        Class<FieldSpec> returnType1 = FieldSpec.class;
        // Each step wraps FieldSpec.class with a one-tag ProtoEncodingConfig through
        // SchemaRegistry.config, then registers the result.
        IntEncoding protobuf1 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType1, new ProtoEncodingConfig(1, protobuf1)));
        Class<FieldSpec> returnType2 = FieldSpec.class;
        IntEncoding protobuf2 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType2, new ProtoEncodingConfig(2, protobuf2)));
        Class<FieldSpec> returnType3 = FieldSpec.class;
        IntEncoding protobuf3 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType3, new ProtoEncodingConfig(3, protobuf3)));
        Class<FieldSpec> returnType4 = FieldSpec.class;
        IntEncoding protobuf4 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType4, new ProtoEncodingConfig(4, protobuf4)));
    }
}
