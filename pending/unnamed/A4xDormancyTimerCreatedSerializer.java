package unnamed;

import java.util.List;

public final class A4xDormancyTimerCreatedSerializer implements tv4 {
    public static final A4xDormancyTimerCreatedSerializer INSTANCE = new A4xDormancyTimerCreatedSerializer();
    private static final ui8 descriptor;

    static {
        // Five elements, all registered with true. Their order fixes indices 0 to 4 for both
        // encoding and decoding.
        du7 pgsd = new du7("com.netviewtech.sdk.a4x.http.api.A4xDormancyTimerCreated", INSTANCE, 5);
        pgsd.k("startHour", true);
        pgsd.k("startMinute", true);
        pgsd.k("endHour", true);
        pgsd.k("endMinute", true);
        pgsd.k("planStartDay", true);
        descriptor = pgsd;
    }

    @Override
    public final void a(mr3 encoder, Object o) {
        A4xDormancyTimerCreated self = (A4xDormancyTimerCreated)o;
        self.getClass();
        List planStartDay = self.planStartDay;
        Integer endMinute = self.endMinute;
        Integer endHour = self.endHour;
        Integer startMinute = self.startMinute;
        Integer startHour = self.startHour;
        ui8 desc = descriptor;
        h72 output = encoder.c(desc);
        lb6[] allSers = A4xDormancyTimerCreated.childSerializers;
        // A field is written when f(desc) is true or the value is non-null. Otherwise a null field
        // is left out of the output entirely. The same test applies to all five fields.
        if (output.f(desc) || startHour != null) {
            output.A(desc, 0, bk5.a, startHour);
        }
        if (output.f(desc) || startMinute != null) {
            output.A(desc, 1, bk5.a, startMinute);
        }
        if (output.f(desc) || endHour != null) {
            output.A(desc, 2, bk5.a, endHour);
        }
        if (output.f(desc) || endMinute != null) {
            output.A(desc, 3, bk5.a, endMinute);
        }
        if (output.f(desc) || planStartDay != null) {
            // planStartDay uses the class's own child serializer at slot 4, fetched through
            // getValue. The four integer fields share bk5.a.
            output.A(desc, 4, (n56) allSers[4].getValue(), planStartDay);
        }
        output.a(desc);
    }

    @Override
    public final n56[] b() {
        lb6[] allSers = A4xDormancyTimerCreated.childSerializers;
        bk5 intSer = bk5.a;
        // Every element serializer is wrapped with kab.a. The order must match the descriptor
        // indices 0 to 4.
        return new n56[]{kab.a(intSer), kab.a(intSer), kab.a(intSer), kab.a(intSer), kab.a((n56) allSers[4].getValue())};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 desc = descriptor;
        g72 input = decoder.c(desc);
        lb6[] allSers = A4xDormancyTimerCreated.childSerializers;
        int flags = 0;
        boolean cont = true;
        Integer startHour = null;
        Integer startMinute = null;
        Integer endHour = null;
        Integer endMinute = null;
        List planStartDay = null;
        // Each read passes the previous value back to w and sets one bit: startHour 1, startMinute
        // 2, endHour 4, endMinute 8, planStartDay 16. For example, seeing only startHour and
        // endMinute gives flags 9, and the other three stay null.
        while (cont) {
            int idx = input.j(desc);
            switch (idx) {
                case -1: {
                    cont = false;
                    break;
                }
                case 0: {
                    startHour = (Integer) input.w(desc, 0, bk5.a, startHour);
                    flags |= 1;
                    break;
                }
                case 1: {
                    startMinute = (Integer) input.w(desc, 1, bk5.a, startMinute);
                    flags |= 0b10;
                    break;
                }
                case 2: {
                    endHour = (Integer) input.w(desc, 2, bk5.a, endHour);
                    flags |= 0b100;
                    break;
                }
                case 3: {
                    endMinute = (Integer) input.w(desc, 3, bk5.a, endMinute);
                    flags |= 0b1000;
                    break;
                }
                case 4: {
                    planStartDay = (List) input.w(desc, 4, (n56) allSers[4].getValue(), planStartDay);
                    flags |= 0b10000;
                    break;
                }
                default: {
                    // An unknown index goes to jq4.j, and decoding returns null.
                    jq4.j(idx);
                    return null;
                }
            }
        }
        input.a(desc);
        return new A4xDormancyTimerCreated(flags, startHour, startMinute, endHour, endMinute, planStartDay);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
