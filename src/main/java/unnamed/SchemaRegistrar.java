package unnamed;

public final class SchemaRegistrar implements ObjectEncoder {
  public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

  @Override
  public final void encode(Object obj, Object obj2) {
    throw Strings.e(obj);
  }

    static {
        b9a.h(b9a.f(pta.class, new wsa(1, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(2, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(3, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(4, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(5, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(6, mta.DEFAULT)));
    }
}
