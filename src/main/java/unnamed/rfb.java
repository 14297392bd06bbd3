package unnamed;

public final class rfb implements ObjectEncoder {
    public static final rfb a = new rfb();

    @Override
    public final void encode(Object obj, Object obj2) {
        // This method never returns normally. It always throws.
        throw by1.e(obj);
    }

    static {
        // Runs once on class load and registers four entries, numbered 1 to 4.
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(1, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(2, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(3, IntEncoding.DEFAULT)));
        EncoderFieldHelpers.h(EncoderFieldHelpers.f(pta.class, new wsa(4, IntEncoding.DEFAULT)));
    }
}
