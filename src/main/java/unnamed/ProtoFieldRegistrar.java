package unnamed;

public final class ProtoFieldRegistrar implements ObjectEncoder {
    public static final ProtoFieldRegistrar INSTANCE;

    static {
        INSTANCE = new ProtoFieldRegistrar();
        // These six calls differ only in the number passed to ProtobufTagValue, 1 through 6. They all run once,
        // when the class is first loaded.
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(4, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(5, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(6, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // This never returns normally: it always throws whatever by1.e returns.
        throw by1.e(value);
    }
}
