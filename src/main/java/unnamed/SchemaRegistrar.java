package unnamed;

public final class SchemaRegistrar implements ObjectEncoder {
  public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Strings.e(obj);
  }

    static {
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(3, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(4, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(5, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(6, IntEncoding.DEFAULT)));
    }
}
