/*
 * An ObjectEncoder whose encode always throws the exception Strings.unsupported builds for the
 * given object. Class loading creates INSTANCE first, then runs the static block below that
 * registers configs with SchemaRegistry.
 */
package unnamed;

public final class ThreeFieldThrowingEncoder implements ObjectEncoder {
    public static final ThreeFieldThrowingEncoder INSTANCE = new ThreeFieldThrowingEncoder();

    @Override
    public final void encode(Object obj, Object encoderContext) {
        throw Strings.unsupported(obj);
    }

    static {
        // Registers three FieldSpec configs with tags 3, 4 and 5, all using IntEncoding.DEFAULT, once
        // at class load.
        Class<FieldSpec> returnType1 = FieldSpec.class;
        // Each step wraps FieldSpec.class with a one-tag ProtoEncodingConfig through
        // SchemaRegistry.config and registers the result.
        IntEncoding protobuf1 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType1, new ProtoEncodingConfig(3, protobuf1)));
        Class<FieldSpec> returnType2 = FieldSpec.class;
        IntEncoding protobuf2 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType2, new ProtoEncodingConfig(4, protobuf2)));
        Class<FieldSpec> returnType3 = FieldSpec.class;
        IntEncoding protobuf3 = IntEncoding.DEFAULT;
        SchemaRegistry.register(SchemaRegistry.config(returnType3, new ProtoEncodingConfig(5, protobuf3)));
    }
}
