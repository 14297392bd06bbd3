/*
 * Provides a single shared ObjectEncoder. Its static initializer runs six protobuf tag descriptors
 * through EncoderFieldHelpers.f and then h when the class loads.
 */
package unnamed;

public final class SchemaRegistrar implements ObjectEncoder {
  public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

  @Override
  public final void encode(Object obj, Object obj2) {
    // Encoding always throws the exception that Strings.e builds from the first argument.
    throw Strings.e(obj);
  }

    static {
        // Tags run from 1 to 6 in order, each using IntEncoding.DEFAULT, and all are bound to
        // ProtobufTag.
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(4, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(5, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(6, IntEncoding.DEFAULT)));
    }
}
