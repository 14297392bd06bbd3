package unnamed;

public final class DeviceLightSettingsSerializer implements tv4 {
    public static final DeviceLightSettingsSerializer INSTANCE;
    private static final ui8 descriptor;

    @Override
    public final void a(mr3 encoder, Object object) {
        DeviceLightSettings deviceLightSettings = (DeviceLightSettings) object;

        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        if (compositeEncoder.f(serialDescriptor) || deviceLightSettings.mode != null) {
            k19 stringSerializer = k19.a;
            compositeEncoder.A(serialDescriptor, 0, stringSerializer, deviceLightSettings.mode);
        }
        if (compositeEncoder.f(serialDescriptor) || deviceLightSettings.onTime != null) {
            bk5 intSerializer = bk5.a;
            compositeEncoder.A(serialDescriptor, 1, intSerializer, deviceLightSettings.onTime);
        }
        if (compositeEncoder.f(serialDescriptor) || deviceLightSettings.offTime != null) {
            bk5 intSerializer2 = bk5.a;
            compositeEncoder.A(serialDescriptor, 2, intSerializer2, deviceLightSettings.offTime);
        }
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        n56 serializer = kab.a(stringSerializer);
        n56 nullable = kab.a(bk5.a);
        return new n56[]{serializer, nullable, kab.a(bk5.a)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        boolean n = true;
        String string = null;
        // Bits record which elements were read: 1 mode, 2 onTime, 4 offTime.
        int n2 = 0;
        Integer n3 = null;
        Integer n4 = null;
        while (n) {
            int decodeElementIndex = compositeDecoder.j(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            SerializationErrors.unknownField(decodeElementIndex);
                            return null;
                        } else {
                            bk5 intSerializer = bk5.a;
                            n4 = (Integer) compositeDecoder.w(serialDescriptor, 2, intSerializer, n4);
                            n2 |= 4;
                        }
                    } else {
                        bk5 intSerializer2 = bk5.a;
                        n3 = (Integer) compositeDecoder.w(serialDescriptor, 1, intSerializer2, n3);
                        n2 |= 2;
                    }
                } else {
                    k19 stringSerializer = k19.a;
                    string = (String) compositeDecoder.w(serialDescriptor, 0, stringSerializer, string);
                    n2 |= 1;
                }
            } else {
                n = false;
            }
        }
        compositeDecoder.a(serialDescriptor);
        final DeviceLightSettings deviceLightSettings = new DeviceLightSettings();
        if ((n2 & 0x1) == 0) {
            deviceLightSettings.mode = null;
        } else {
            deviceLightSettings.mode = string;
        }
        if ((n2 & 0x2) == 0) {
            deviceLightSettings.onTime = null;
        } else {
            deviceLightSettings.onTime = n3;
        }
        if ((n2 & 0x4) == 0) {
            deviceLightSettings.offTime = null;
        } else {
            deviceLightSettings.offTime = n4;
        }
        return (Object) deviceLightSettings;
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        final DeviceLightSettingsSerializer deviceLightSettingsSerializer = new DeviceLightSettingsSerializer();
        final Object instance = deviceLightSettingsSerializer;
        INSTANCE = deviceLightSettingsSerializer;
        final String s = "com.netviewtech.sdk.device.data.source.InternalDeviceLightSettings";
        final int n = 3;
        final du7 pluginGeneratedSerialDescriptor = new du7(s, (tv4) instance, n);
        pluginGeneratedSerialDescriptor.k("mode", true);
        pluginGeneratedSerialDescriptor.k("onTime", true);
        pluginGeneratedSerialDescriptor.k("offTime", true);
        descriptor = (ui8) pluginGeneratedSerialDescriptor;
    }
}
