package unnamed;

public final class ObserverPreferencesSerializer implements tv4 {

    private static final ui8 descriptor;
    public static final ObserverPreferencesSerializer INSTANCE;


    @Override
    public final n56[] b() {
        ma1 serializer = ma1.a;
        return new n56[]{serializer, serializer};
    }

    @Override
    public final void a(mr3 encoder, Object o) {
        ObserverPreferences value = (ObserverPreferences) o;
        value.getClass();
        ui8 serialDescriptor = descriptor;
        h72 output = encoder.c(serialDescriptor);
        boolean booleanField = value.withStreamTime;
        boolean enabledField = value.enabled;

        if (output.f(serialDescriptor) || !enabledField) {
            output.n(serialDescriptor, 0, enabledField);
        }
        if (output.f(serialDescriptor) || booleanField) {
            output.n(serialDescriptor, 1, booleanField);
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
        boolean enabledField = false;
        boolean streamTimeField = false;
        boolean z = true;
        int typeMask = 0;

        while (z) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    enabledField = input.x(serialDescriptor, 0);
                    typeMask |= 1;
                    break;
                case 1:
                    streamTimeField = input.x(serialDescriptor, 1);
                    typeMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 is reported, and decoding returns null.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.a(serialDescriptor);
        return new ObserverPreferences(typeMask, enabledField, streamTimeField);
    }

    static {
        ObserverPreferencesSerializer observerPreferencesSerializer = new ObserverPreferencesSerializer();
        INSTANCE = observerPreferencesSerializer;
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventObserverPreferences", observerPreferencesSerializer, 2);
        // Both names are registered with true, matching the fields that encoding may omit.
        generatedDescriptor.k("enabled", true);
        generatedDescriptor.k("withStreamTime", true);
        descriptor = generatedDescriptor;
    }
}
