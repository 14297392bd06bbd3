package unnamed;

import java.util.List;

/**
 * Serializer for A4xListLocationResponse. The declaration order below fixes the element indices:
 * result is 0, msg is 1, data is 2.
 */
public final class A4xListLocationResponseSerializer implements ChildrenSerializer {
    public static final A4xListLocationResponseSerializer INSTANCE = new A4xListLocationResponseSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.a4x.http.api.A4xListLocationResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("result", false);
        pluginGeneratedSerialDescriptor.k("msg", true);
        pluginGeneratedSerialDescriptor.k("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        A4xListLocationResponse a4xListLocationResponse = (A4xListLocationResponse) obj;
        a4xListLocationResponse.getClass();
        ui8 serialDescriptor = A4xListLocationResponseSerializer.descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        LazyValue2[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        int result = a4xListLocationResponse.result;
        List list = a4xListLocationResponse.data;
        String str = a4xListLocationResponse.msg;
        // result is always written. msg and data are written only when non-null, or when
        // beginStructure.f returns true.
        beginStructure.v(0, result, serialDescriptor);
        if (beginStructure.f(serialDescriptor) || str != null) {
            beginStructure.A(serialDescriptor, 1, k19.a, str);
        }
        if (beginStructure.f(serialDescriptor) || list != null) {
            // Slot 2 of CHILD_SERIALIZERS is resolved lazily on first use. Slots 0 and 1 are not
            // read here.
            beginStructure.A(serialDescriptor, 2, (n56) lazyValue2Arr[2].getValue(), list);
        }
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        LazyValue2[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        return new n56[]{bk5.a, kab.a(k19.a), kab.a((n56) lazyValue2Arr[2].getValue())};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = A4xListLocationResponseSerializer.descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        LazyValue2[] lazyValue2Arr = A4xListLocationResponse.CHILD_SERIALIZERS;
        boolean beginStructure2 = true;
        // i2 is a seen-mask with bit 1 for result, bit 2 for msg and bit 4 for data. The
        // constructor receives it so it can tell absent fields from defaults.
        int i = 0;
        String str = null;
        List list = null;
        int i2 = 0;
        while (beginStructure2) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            // -1 means no more elements.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = beginStructure.r(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.w(serialDescriptor, 1, k19.a, str);
                    i2 |= 2;
                } else if (decodeElementIndex != 2) {
                    // An unknown index is reported and decoding yields null.
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // The value decoded so far is passed back in, for the case where the element
                    // repeats.
                    list = (List) beginStructure.w(serialDescriptor, 2, (n56) lazyValue2Arr[2].getValue(), list);
                    i2 |= 4;
                }
            } else {
                beginStructure2 = false;
            }
        }
        beginStructure.a(serialDescriptor);
        return new A4xListLocationResponse(i2, i, str, list);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
