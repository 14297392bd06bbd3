package unnamed;

public final class IoTDeviceBatterySerializer implements tv4 {

    public static final IoTDeviceBatterySerializer INSTANCE;
    private static final ui8 descriptor;

    @Override
    public final n56[] b() {
        bk5 intSerializer = bk5.a;
        ma1 booleanSerializer = ma1.a;
        return new n56[]{kab.a(intSerializer), kab.a(intSerializer), kab.a(booleanSerializer), kab.a(booleanSerializer)};
    }

    @Override
    public final void a(mr3 encoder, Object o) {
        OptionalSettings2 value = (OptionalSettings2) o;
        value.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        Boolean bool = value.lowpower;
        Boolean bool2 = value.charging;
        Integer num = value.capCur;
        Integer num2 = value.capMax;
        if (output.f(serialDescriptor) || num2 != null) {
            output.A(serialDescriptor, 0, bk5.a, num2);
        }
        if (output.f(serialDescriptor) || num != null) {
            output.A(serialDescriptor, 1, bk5.a, num);
        }
        if (output.f(serialDescriptor) || bool2 != null) {
            output.A(serialDescriptor, 2, ma1.a, bool2);
        }
        if (output.f(serialDescriptor) || bool != null) {
            output.A(serialDescriptor, 3, ma1.a, bool);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 input = decoder.c(serialDescriptor);
        Integer num = null;
        Boolean bool = null;
        Integer num2 = null;
        Boolean bool2 = null;
        boolean z = true;
        // Bit 1 << index marks each element read. capMax plus charging gives 1 | 4 = 5.
        int i = 0;

        while (z) {
            int index = input.j(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                bool = (Boolean) input.w(serialDescriptor, 3, ma1.a, bool);
                                i |= 8;
                            } else {
                                // An index above 3 is reported, and decoding returns null.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                        } else {
                            bool2 = (Boolean) input.w(serialDescriptor, 2, ma1.a, bool2);
                            i |= 4;
                        }
                    } else {
                        num2 = (Integer) input.w(serialDescriptor, 1, bk5.a, num2);
                        i |= 2;
                    }
                } else {
                    num = (Integer) input.w(serialDescriptor, 0, bk5.a, num);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        input.a(serialDescriptor);
        // Arguments go in index order after the mask, so swapping num and num2 would exchange
        // capMax and capCur.
        return new OptionalSettings2(i, num, num2, bool2, bool);
    }

    static {
        IoTDeviceBatterySerializer ioTDeviceBatterySerializer = new IoTDeviceBatterySerializer();
        INSTANCE = ioTDeviceBatterySerializer;
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceBattery", ioTDeviceBatterySerializer, 4);
        // Names are registered in index order, all with true, matching the nullable fields that
        // encoding may omit.
        generatedDescriptor.k("capMax", true);
        generatedDescriptor.k("capCur", true);
        generatedDescriptor.k("charging", true);
        generatedDescriptor.k("lowpower", true);
        descriptor = generatedDescriptor;
    }
}
