package unnamed;

/**
 * Handles one required field, filePath, at index 0.
 */
public final class JoyTextToAudioRespSerializer
implements tv4 {
    public static final JoyTextToAudioRespSerializer INSTANCE = new JoyTextToAudioRespSerializer();
    private static final ui8 descriptor;

    static {
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.http.api.joy.JoyTextToAudioResp", INSTANCE, 1);
        pluginDescriptor.k("filePath", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final n56[] b() {
        return new n56[]{k19.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        int n = 1;
        String string = null;
        int n2 = 0;
        // The loop runs until the decoder returns -1. Any index other than 0 throws.
        while (n != 0) {
            int n3 = compositeDecoder.j(serialDescriptor);
            if (n3 != -1) {
                if (n3 != 0) {
                    SerializationErrors.throwUnknownField(n3);
                    return null;
                }
                string = compositeDecoder.n(serialDescriptor, 0);
                // Presence mask: it stays 0 when filePath never arrives and becomes 1 once it is
                // read.
                n2 = 1;
                continue;
            }
            n = 0;
        }
        compositeDecoder.a(serialDescriptor);
        return new JoyTextToAudioResp(n2, string);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object object) {
        JoyTextToAudioResp joyTextToAudioResp = (JoyTextToAudioResp)object;
        joyTextToAudioResp.getClass();
        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        // Always written, because the field is required.
        compositeEncoder.w(serialDescriptor, 0, joyTextToAudioResp.filePath);
        compositeEncoder.a(serialDescriptor);
    }
}
