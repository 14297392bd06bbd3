package unnamed;

public final class t89 implements tv4 {
    public static final t89 a = new t89();
    private static final ui8 descriptor;

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        du7 builder = new du7("com.google.firebase.sessions.Time", a, 3);
        builder.k("", false);
        builder.k("", true);
        builder.k("seconds", true);
        descriptor = builder;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        v89 time = (v89) value;
        ui8 descriptor2 = descriptor;
        h72 beginStructure = encoder.c(descriptor2);
        long j = time.a;
        long j3 = time.c;
        long j2 = time.b;
        beginStructure.j(descriptor2, 0, j);
        if (beginStructure.f(descriptor2) || j2 != j * 1000L) {
            beginStructure.j(descriptor2, 1, j2);
        }
        if (beginStructure.f(descriptor2) || j3 != j / 1000L) {
            beginStructure.j(descriptor2, 2, j3);
        }
        beginStructure.a(descriptor2);
    }

    @Override
    public final n56[] b() {
        zl6 longSerializer = zl6.a;
        return new n56[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 beginStructure = decoder.c(descriptor2);
        long j = 0;
        boolean z = true;
        long j2 = 0;
        int i = 0;
        long j3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.j(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                j3 = beginStructure.D(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                j2 = beginStructure.D(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                j = beginStructure.D(descriptor2, 2);
                i |= 4;
            } else {
                Errors2.throwUnknown(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(descriptor2);
        return new v89(i, j3, j2, j);
    }
}
