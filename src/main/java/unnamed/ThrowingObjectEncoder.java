package unnamed;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    public static final ThrowingObjectEncoder a = new ThrowingObjectEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // This method never returns normally. It always throws.
        throw by1.e(obj);
    }

    static {
        // Runs once on class load and registers four entries, numbered 1 to 4.
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(4, IntEncoding.DEFAULT)));
    }
}
