package unnamed;

public final class ThrowingHandler4 implements ObjectEncoder {

    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        // builds descriptors for fields 1 to 3; the results are not kept
        b9a.h(b9a.e(oba.class, new i7a(1, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(2, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(3, qaa.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object extra) {
        throw Failures.unsupported(o);
    }
}
