package unnamed;

/**
 * Serializer with three required fields: url, width and height at descriptor indices 0, 1 and 2.
 */
public final class CollectionFileSerializer implements tv4 {
    public static final CollectionFileSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        INSTANCE = new CollectionFileSerializer();
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.event.CollectionFile", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("url", false);
        pluginGeneratedSerialDescriptor.k("width", false);
        pluginGeneratedSerialDescriptor.k("height", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        TimeWindow2 file = (TimeWindow2) value;
        ui8 serialDesc = descriptor;
        h72 output1 = encoder.c(serialDesc);
        // Indices must match the descriptor order: url from label, width from windowStart, height
        // from windowEnd.
        output1.w(serialDesc, 0, file.label);

        output1.v(1, file.windowStart, serialDesc);

        output1.v(2, file.windowEnd, serialDesc);
        output1.a(serialDesc);
    }

    @Override
    public final n56[] b() {
        // Child serializers are listed in the same index order as the descriptor fields.
        return new n56[]{k19.a, bk5.a, bk5.a};
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final Object c(jm2 decoder) {
        int windowStart = 0;
        int windowEnd = 0;
        int reading = 1;
        // Bit mask of the fields read: bit 0 url, bit 1 width, bit 2 height. All three give 7. It
        // is passed to the TimeWindow2 constructor.
        int fieldsSet = 0;
        String label = null;

        ui8 serialDesc = descriptor;
        g72 input = decoder.c(serialDesc);
        while (reading != 0) {
            int index = input.j(serialDesc);
            // Fields may arrive in any order; index -1 ends the structure.
            if (index == -1) {
                reading = 0;
            } else {
                if (index == 0) {
                    label = input.n(serialDesc, 0);
                    fieldsSet |= 1;
                } else if (index != 1) {
                    if (index == 2) {
                        windowEnd = input.r(serialDesc, 2);
                        fieldsSet |= 4;
                    } else {
                        // Any other index stops decoding without building an object.
                        jq4.j(index);
                        return null;
                    }
                }  else {
                    windowStart = input.r(serialDesc, 1);
                    fieldsSet |= 2;
                }
            }
        }
        input.a(serialDesc);

        return new TimeWindow2(fieldsSet, windowStart, windowEnd, label);
    }
}
