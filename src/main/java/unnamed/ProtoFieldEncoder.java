/*
 * An object encoder whose static block builds two protobuf tag values, tags 1 and 2 with default
 * integer encoding, and passes them through EncoderFieldHelpers.f and h. encode always throws what
 * by1.e returns for its first argument.
 */
package unnamed;

public final class ProtoFieldEncoder implements ObjectEncoder {

    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw by1.e(obj);
    }
}
