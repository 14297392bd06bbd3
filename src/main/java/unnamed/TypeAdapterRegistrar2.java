/*
 * A singleton ObjectEncoder whose encode never writes output and always throws what
 * StringFormat.unsupported returns for the value. Class initialisation creates INSTANCE first and
 * then runs the static block, which passes each ProtobufTag value through EncoderFieldHelpers.f
 * and then h.
 */
package unnamed;

public final class TypeAdapterRegistrar2 implements ObjectEncoder {
    public static final TypeAdapterRegistrar2 INSTANCE = new TypeAdapterRegistrar2();

    static {
        // Builds four ProtobufTag entries for tags 1 to 4, all with IntEncoding.DEFAULT encoding.
        Class<ProtobufTag> fieldAnnotation = ProtobufTag.class;
        // All four entries share the same encoding and differ only in tag number.
        IntEncoding defaultEncodingFlag = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation, new ProtobufTagValue(1, defaultEncodingFlag)));
        Class<ProtobufTag> fieldAnnotation2 = ProtobufTag.class;
        IntEncoding defaultEncodingFlag2 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation2, new ProtobufTagValue(2, defaultEncodingFlag2)));
        Class<ProtobufTag> fieldAnnotation3 = ProtobufTag.class;
        IntEncoding defaultEncodingFlag3 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation3, new ProtobufTagValue(3, defaultEncodingFlag3)));
        Class<ProtobufTag> fieldAnnotation4 = ProtobufTag.class;
        IntEncoding defaultEncodingFlag4 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation4, new ProtobufTagValue(4, defaultEncodingFlag4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // This throws on every call, whatever value and target are passed.
        throw StringFormat.unsupported(value);
    }
}
