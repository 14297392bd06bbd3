package unnamed;

public final class ProtobufTypeRegistrar implements ObjectEncoder {

    public static final ProtobufTypeRegistrar INSTANCE = new ProtobufTypeRegistrar();

    static {
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw by1.e(obj);
    }
}
