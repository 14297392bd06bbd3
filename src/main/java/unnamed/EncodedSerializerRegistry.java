package unnamed;

public final class EncodedSerializerRegistry implements ObjectEncoder {
    public static final EncodedSerializerRegistry INSTANCE = new EncodedSerializerRegistry();

    static {
        // Runs once at class load and registers tags 1 to 5 for oba in order.
        b9a.h(b9a.e(oba.class, new i7a(1, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(2, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(3, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(4, qaa.DEFAULT)));
        b9a.h(b9a.e(oba.class, new i7a(5, qaa.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call ends in an exception. No object is ever encoded here.
        throw Strings.failure(obj);
    }
}
