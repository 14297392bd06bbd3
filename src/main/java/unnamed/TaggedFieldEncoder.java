/*
 * Singleton ObjectEncoder whose encode throws whatever by1.e(value) returns, for every value; the
 * context is never read. Loading the class also runs the static block below.
 */
package unnamed;

public final class TaggedFieldEncoder implements ObjectEncoder {

    public static final TaggedFieldEncoder INSTANCE = new TaggedFieldEncoder();

    static {
        // Builds four ProtobufTag entries tagged 1 to 4 with default encoding. The results are not stored.
        Class<ProtobufTag> firstType = ProtobufTag.class;
        // Each step pairs ProtobufTag with a ProtobufTagValue holding one tag number and default
        // int encoding, then hands EncoderFieldHelpers.f's result to h.
        IntEncoding firstEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(firstType, new ProtobufTagValue(1, firstEncoding)));
        Class<ProtobufTag> secondType = ProtobufTag.class;
        IntEncoding secondEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(secondType, new ProtobufTagValue(2, secondEncoding)));
        Class<ProtobufTag> thirdType = ProtobufTag.class;
        IntEncoding thirdEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(thirdType, new ProtobufTagValue(3, thirdEncoding)));
        Class<ProtobufTag> fourthType = ProtobufTag.class;
        IntEncoding fourthEncoding = IntEncoding.DEFAULT;
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(fourthType, new ProtobufTagValue(4, fourthEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw by1.e(value);
    }
}
