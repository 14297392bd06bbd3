package unnamed;

public final class TypeAdapterRegistrar2 implements ObjectEncoder {
    public static final TypeAdapterRegistrar2 INSTANCE = new TypeAdapterRegistrar2();

    static {
        // Builds four pta entries for tags 1 to 4, all with IntEncoding.DEFAULT encoding.
        Class<pta> fieldAnnotation = pta.class;
        IntEncoding defaultEncodingFlag = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation, new wsa(1, defaultEncodingFlag)));
        Class<pta> fieldAnnotation2 = pta.class;
        IntEncoding defaultEncodingFlag2 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation2, new wsa(2, defaultEncodingFlag2)));
        Class<pta> fieldAnnotation3 = pta.class;
        IntEncoding defaultEncodingFlag3 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation3, new wsa(3, defaultEncodingFlag3)));
        Class<pta> fieldAnnotation4 = pta.class;
        IntEncoding defaultEncodingFlag4 = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fieldAnnotation4, new wsa(4, defaultEncodingFlag4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw StringFormat.unsupported(value);
    }
}
