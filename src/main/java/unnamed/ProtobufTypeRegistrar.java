package unnamed;

public final class ProtobufTypeRegistrar implements ObjectEncoder {

    public static final ProtobufTypeRegistrar INSTANCE = new ProtobufTypeRegistrar();

    static {
        b9a.h(b9a.f(pta.class, new wsa(1, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(2, mta.DEFAULT)));
        b9a.h(b9a.f(pta.class, new wsa(3, mta.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw by1.e(obj);
    }
}
