package unnamed;

public final class LocationInfoSerializer implements tv4 {
    public static final LocationInfoSerializer INSTANCE;
    private static final ui8 descriptor;

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        LocationInfoSerializer instance = new LocationInfoSerializer();
        INSTANCE = instance;
        du7 builder = new du7("com.netviewtech.sdk.a4x.http.api.A4xLocationInfo", instance, 4);
        builder.k("", true);
        builder.k("adminId", true);
        builder.k("locationName", true);
        builder.k("insertTime", true);
        descriptor = builder;
    }

    @Override
    public final n56[] b() {
        bk5 intSerializer = bk5.a;
        return new n56[]{kab.a(intSerializer), kab.a(intSerializer), kab.a(k19.a), kab.a(zl6.a)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor = LocationInfoSerializer.descriptor;
        g72 beginStructure = decoder.c(descriptor);
        Integer num = null;
        Integer num2 = null;
        Long l = null;
        int i = 0;
        String str = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.j(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.w(descriptor, 0, bk5.a, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = (Integer) beginStructure.w(descriptor, 1, bk5.a, num2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str = (String) beginStructure.w(descriptor, 2, k19.a, str);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                l = (Long) beginStructure.w(descriptor, 3, zl6.a, l);
                i |= 8;
            } else {
                Errors2.throwUnknown(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(descriptor);
        return new LocationInfo(i, num, num2, str, l);
    }

    @Override
    public final void a(mr3 encoder, Object fieldDescriptorLite) {
        LocationInfo locationInfo = (LocationInfo) fieldDescriptorLite;
        Long l = locationInfo.insertTime;
        String str = locationInfo.locationName;
        Integer num = locationInfo.adminId;
        Integer num2 = locationInfo.id;
        ui8 descriptor = LocationInfoSerializer.descriptor;
        h72 beginStructure = encoder.c(descriptor);
        if (beginStructure.f(descriptor) || num2 != null) {
            beginStructure.A(descriptor, 0, bk5.a, num2);
        }
        if (beginStructure.f(descriptor) || num != null) {
            beginStructure.A(descriptor, 1, bk5.a, num);
        }
        if (beginStructure.f(descriptor) || str != null) {
            beginStructure.A(descriptor, 2, k19.a, str);
        }
        if (beginStructure.f(descriptor) || l != null) {
            beginStructure.A(descriptor, 3, zl6.a, l);
        }
        beginStructure.a(descriptor);
    }
}
