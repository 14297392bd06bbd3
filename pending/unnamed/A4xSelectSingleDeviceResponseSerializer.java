package unnamed;

/**
 * Serializer for SelectDeviceResponse with elements msg (0), result (1) and data (2).
 */
public final class A4xSelectSingleDeviceResponseSerializer implements tv4 {
    public static final A4xSelectSingleDeviceResponseSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        A4xSelectSingleDeviceResponseSerializer serializer = new A4xSelectSingleDeviceResponseSerializer();
        INSTANCE = serializer;
        du7 pluginGenerated = new du7("com.netviewtech.sdk.a4x.http.api.A4xSelectSingleDeviceResponse", serializer, 3);
        pluginGenerated.k("msg", true);
        pluginGenerated.k("result", false);
        pluginGenerated.k("data", true);
        descriptor = pluginGenerated;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        SelectDeviceResponse response = (SelectDeviceResponse) value;
        String msg = response.msg;
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        // msg is written only when non-null, or when output.f asks for it anyway; result is always
        // written.
        if (output.f(serialDescriptor) || msg != null) {
            output.A(serialDescriptor, 0, k19.a, msg);
        }
        int result = response.result;
        DeviceConfig2 data = response.data;
        output.v(1, result, serialDescriptor);
        if (output.f(serialDescriptor) || data != null) {
            output.A(serialDescriptor, 2, A4xRawDeviceNodeSerializer.INSTANCE, data);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final n56[] b() {
        n56 nullableMsg = kab.a(k19.a);
        n56 nullableData = kab.a(A4xRawDeviceNodeSerializer.INSTANCE);
        // The order must match descriptor indices 0 to 2; msg and data are wrapped to accept null.
        return new n56[]{nullableMsg, bk5.a, nullableData};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 input = decoder.c(descriptor2);
        boolean z = true;
        // Bit 1 marks msg read, 2 result and 4 data. The constructor receives the mask to tell
        // absent fields from read ones.
        int seenMask = 0;
        int result = 0;
        String msg = null;
        DeviceConfig2 data = null;
        while (z) {
            int index = input.j(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            data = (DeviceConfig2) input.w(descriptor2, 2, A4xRawDeviceNodeSerializer.INSTANCE, data);
                            seenMask |= 4;
                            continue;
                        }
                        // Any index other than 0 to 2 goes to jq4.j; null is returned only if that
                        // call returns.
                        jq4.j(index);
                        return null;
                    }
                    result = input.r(descriptor2, 1);
                    seenMask |= 2;
                    continue;
                }
                msg = (String) input.w(descriptor2, 0, k19.a, msg);
                seenMask |= 1;
                continue;
            }
            z = false;
        }
        input.a(descriptor2);
        return new SelectDeviceResponse(seenMask, msg, result, data);
    }
}
