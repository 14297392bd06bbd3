package unnamed;

public final class LockerControlSerializer implements ChildrenSerializer {
    public static final LockerControlSerializer INSTANCE = new LockerControlSerializer();
    private static final ui8 descriptor;

    static {
        // A single boolean field, unlock, at index 0.
        final du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.iot.packets.cmd.IoTLockerControlV1CMD", LockerControlSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("unlock", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(final mr3 encoder, final Object o) {
        final IoTLockerControlV1Data ioTLockerControlV1Data = (IoTLockerControlV1Data)o;
        ioTLockerControlV1Data.getClass();
        final ui8 descriptor = LockerControlSerializer.descriptor;
        final h72 c = encoder.c(descriptor);
        c.n(descriptor, 0, ioTLockerControlV1Data.unlock);
        c.a(descriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[] { ma1.a };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = LockerControlSerializer.descriptor;
        final g72 c = decoder.c(descriptor);
        int i = 1;
        int n = 0;
        // x stays false when the field is absent. The constructor receives n = 0 in that case.
        boolean x = false;
        while (i != 0) {
            final int j = c.j(descriptor);
            if (j != -1) {
                if (j != 0) {
                    // Any index other than 0 stops decoding.
                    SerializationErrors.throwUnknownField(j);
                    return null;
                }
                x = c.x(descriptor, 0);
                // n is assigned directly because there is only one field. A value of 1 means
                // unlock was read.
                n = 1;
            }
            else {
                i = 0;
            }
        }
        c.a(descriptor);
        return new IoTLockerControlV1Data(n, x);
    }

    @Override
    public final ui8 d() {
        return LockerControlSerializer.descriptor;
    }
}
