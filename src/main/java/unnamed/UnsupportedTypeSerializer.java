/*
 * Singleton ObjectEncoder whose encode never returns normally: it throws the exception that
 * StringFormat.unsupportedType builds for the value. The static block creates INSTANCE first, then
 * builds tag descriptors through EncoderFieldHelpers.
 */
package unnamed;

public final class UnsupportedTypeSerializer implements ObjectEncoder {
   public static final UnsupportedTypeSerializer INSTANCE;

   @Override
   public final void encode(Object value, Object encoderContext) {
      // unsupportedType only builds the exception; the throw happens here.
      throw StringFormat.unsupportedType(value);
   }

   static {
      UnsupportedTypeSerializer instance = new UnsupportedTypeSerializer();
      // INSTANCE is assigned before the tag descriptors are built.
      INSTANCE = instance;
      // field descriptors for protobuf tags 1 to 5
      EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(1, IntEncoding.DEFAULT)));
      EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(2, IntEncoding.DEFAULT)));
      EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(3, IntEncoding.DEFAULT)));
      EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(4, IntEncoding.DEFAULT)));
      EncoderFieldHelpers.h(EncoderFieldHelpers.f(ProtobufTag.class, new ProtobufTagValue(5, IntEncoding.DEFAULT)));
   }
}
