package unnamed;

public final class EncodedSerializerRegistry implements ObjectEncoder {
    public static final EncodedSerializerRegistry INSTANCE = new EncodedSerializerRegistry();

    static {
        // Runs once at class load and registers tags 1 to 5 for ProtoFieldTag in order.
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(1, qaa.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(2, qaa.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(3, qaa.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(4, qaa.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(5, qaa.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call ends in an exception. No object is ever encoded here.
        throw Strings.failure(obj);
    }
}
