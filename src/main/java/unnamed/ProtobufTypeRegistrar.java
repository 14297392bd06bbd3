/*
 * Singleton ObjectEncoder whose static block passes three ProtobufTagValue entries, tags 1, 2 and
 * 3 each with IntEncoding.DEFAULT, through EncoderFieldHelpers.f and h, keeping no result. encode
 * always throws whatever by1.e returns for its first argument.
 */
package unnamed;

public final class ProtobufTypeRegistrar implements ObjectEncoder {

    public static final ProtobufTypeRegistrar INSTANCE = new ProtobufTypeRegistrar();

    static {
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw by1.e(obj);
    }
}
