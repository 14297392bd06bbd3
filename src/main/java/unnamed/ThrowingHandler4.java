/*
 * Singleton ObjectEncoder that never encodes: every encode call throws whatever
 * Failures.unsupported builds for the object.
 */
package unnamed;

public final class ThrowingHandler4 implements ObjectEncoder {

    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        // builds descriptors for fields 1 to 3; the results are not kept
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(1, FieldIntEncoding.DEFAULT)));
        // All three field numbers, 1 to 3, use the DEFAULT int encoding.
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(2, FieldIntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.e(ProtoFieldTag.class, new ProtoFieldTagImpl(3, FieldIntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object extra) {
        throw Failures.unsupported(o);
    }
}
