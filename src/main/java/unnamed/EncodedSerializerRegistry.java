/*
 * A singleton ObjectEncoder whose class loading registers ProtoFieldTag entries through
 * EncoderFieldHelpers, each with default integer encoding. Its encode method writes nothing and
 * throws the exception that Strings.failure builds from the first argument.
 */
package unnamed;

public final class EncodedSerializerRegistry implements ObjectEncoder {
    public static final EncodedSerializerRegistry INSTANCE = new EncodedSerializerRegistry();

    static {
        // Runs once at class load and registers tags 1 to 5 for ProtoFieldTag in order.
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(1, FieldIntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(2, FieldIntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(3, FieldIntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(4, FieldIntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(5, FieldIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No input can make this call return normally.
        throw Strings.failure(obj);
    }
}
