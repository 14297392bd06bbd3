package unnamed;

import java.util.List;

/**
 * One field, list, at index 0. The count 1 given to du7, the single k call and index 0 in a and c
 * must stay in step.
 */
public final class A4xDeviceSharedUserInfoListSerializer implements tv4 {
    public static final A4xDeviceSharedUserInfoListSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        INSTANCE = new A4xDeviceSharedUserInfoListSerializer();
        du7 pluginDescriptor = new du7(
                "com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfoList",
                INSTANCE,
                1
        );
        pluginDescriptor.k("list", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final n56[] b() {
        n56[] serializers = new n56[1];
        // Wrapped with kab.a here, while a and c use childSerializers[0] unwrapped.
        serializers[0] = kab.a((n56) A4xDeviceSharedUserInfoList.childSerializers[0].getValue());
        return serializers;
    }

    @Override
    public final void a(mr3 encoder, Object value0) {
        A4xDeviceSharedUserInfoList value = (A4xDeviceSharedUserInfoList) value0;
        value.getClass();
        List list = value.list;
        ui8 descriptor = A4xDeviceSharedUserInfoListSerializer.descriptor;
        h72 output = encoder.c(descriptor);
        
        lb6[] childSerializers = A4xDeviceSharedUserInfoList.childSerializers;

        // A null list is written only when output.f(descriptor) returns true; a non-null list is
        // always written.
        if (output.f(descriptor) || list != null) {
            output.A(descriptor, 0, (n56) childSerializers[0].getValue(), list);
        }

        output.a(descriptor);
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor = A4xDeviceSharedUserInfoListSerializer.descriptor;
        g72 input = decoder.c(descriptor);
        lb6[] childSerializers = A4xDeviceSharedUserInfoList.childSerializers;
        List list = null;
        int bitMask = 0;
        boolean keepGoing = true;
        // read elements until the decoder reports the end with -1
        while (keepGoing) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    list = (List) input.w(descriptor, 0, (n56) childSerializers[0].getValue(), list);
                    // Bit 0 records that list was read, so the constructor gets 1 when it was
                    // present and 0 when it was absent.
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 stops decoding and returns null.
                    jq4.j(index);
                    return null;
            }
        }

        input.a(descriptor);
        return new A4xDeviceSharedUserInfoList(bitMask, list);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
