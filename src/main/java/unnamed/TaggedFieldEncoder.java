package unnamed;

public final class TaggedFieldEncoder implements ObjectEncoder {

    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        // Builds four pta entries tagged 1 to 4 with default encoding. The results are not stored.
        Class<pta> firstType = pta.class;
        IntEncoding firstEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(firstType, new wsa(1, firstEncoding)));
        Class<pta> secondType = pta.class;
        IntEncoding secondEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(secondType, new wsa(2, secondEncoding)));
        Class<pta> thirdType = pta.class;
        IntEncoding thirdEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(thirdType, new wsa(3, thirdEncoding)));
        Class<pta> fourthType = pta.class;
        IntEncoding fourthEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fourthType, new wsa(4, fourthEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws what by1.e builds from value. Nothing is ever written.
        throw by1.e(value);
    }
}
