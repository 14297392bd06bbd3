package unnamed;

public final class AgoraRtsaSerializer implements tv4 {

    public static final AgoraRtsaSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        AgoraRtsaSerializer agoraRtsaSerializer = new AgoraRtsaSerializer();
        INSTANCE = agoraRtsaSerializer;
        // Serial name "AgoraRtsa" with three elements in index order; the indices used in a() and
        // c() must follow this order.
        du7 pluginGeneratedSerialDescriptor = new du7("AgoraRtsa", agoraRtsaSerializer, 3);
        pluginGeneratedSerialDescriptor.k("channel", false);
        pluginGeneratedSerialDescriptor.k("token", false);
        pluginGeneratedSerialDescriptor.k("mediaType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        AgoraRtsa agoraRtsa = (AgoraRtsa) obj;
        ui8 serialDescriptor = descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        beginStructure.w(serialDescriptor, 0, agoraRtsa.channel);
        beginStructure.w(serialDescriptor, 1, agoraRtsa.token);
        // mediaType is wrapped in uf9 for yf9.a on the way out; the decoder keeps the uf9 and
        // passes it straight to the constructor.
        beginStructure.p(serialDescriptor, 2, yf9.a, new uf9(agoraRtsa.mediaType));
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        // Order must match element indices: channel and token as strings, then mediaType.
        return new n56[]{stringSerializer, stringSerializer, yf9.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        String channel = null;
        String token = null;
        uf9 mediaType = null;
        boolean reading = true;
        // Presence mask: bit 1 channel, bit 2 token, bit 4 mediaType; e.g. only channel and
        // mediaType read gives 5.
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                channel = beginStructure.n(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                token = beginStructure.n(serialDescriptor, 1);
                i |= 2;
            } else {
                // Indices outside 0 to 2 go to jq4.j and the decoder returns null.
                if (decodeElementIndex != 2) {
                    jq4.j(decodeElementIndex);
                    return null;
                }
                mediaType = (uf9) beginStructure.q(serialDescriptor, 2, yf9.a, mediaType);
                i |= 4;
            }
        }
        beginStructure.a(serialDescriptor);
        return new AgoraRtsa(i, channel, token, mediaType);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
