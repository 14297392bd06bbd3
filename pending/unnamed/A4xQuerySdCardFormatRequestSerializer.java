package unnamed;

public final class A4xQuerySdCardFormatRequestSerializer implements tv4 {
    public static final A4xQuerySdCardFormatRequestSerializer INSTANCE = new A4xQuerySdCardFormatRequestSerializer();

    private static final ui8 descriptor;

    static {
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.a4x.http.api.A4xQuerySdCardFormatRequest", INSTANCE, 5);
        pluginDescriptor.k("requestId", true);
        pluginDescriptor.k("language", true);
        pluginDescriptor.k("app", true);
        pluginDescriptor.k("serialNumber", false);
        pluginDescriptor.k("queueId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        A4xQuerySdCardFormatRequest request = (A4xQuerySdCardFormatRequest) value;
        ui8 desc = descriptor;
        h72 beginStructure = encoder.c(desc);
        if(beginStructure.f(desc) || request.requestId != null) {
            beginStructure.A(desc, 0, k19.a, request.requestId);
        }
        if(beginStructure.f(desc) || request.language != null) {
            beginStructure.A(desc, 1, k19.a, request.language);
        }
        if(beginStructure.f(desc) || request.app != null) {
            beginStructure.A(desc, 2, AppInfoSerializer.INSTANCE, request.app);
        }
        beginStructure.w(desc, 3, request.serialNumber);
        beginStructure.w(desc, 4, request.queueId);
        beginStructure.a(desc);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        return new n56[]{kab.a(stringSerializer), kab.a(stringSerializer), kab.a(AppInfoSerializer.INSTANCE), stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 desc = descriptor;
        g72 beginStructure = decoder.c(desc);
        boolean reading = true;
        // one bit per element that was read
        int seenMask = 0;
        String requestId = null;
        String language = null;
        ThumbnailRef app = null;
        String serialNumber = null;
        String queueId = null;
        while(reading) {
            int elementIndex = beginStructure.j(desc);
            if(elementIndex != -1) {
                if(elementIndex == 0) {
                    requestId = (String) beginStructure.w(desc, 0, k19.a, requestId);
                    seenMask |= 1;
                }
                else if(elementIndex == 1) {
                    language = (String) beginStructure.w(desc, 1, k19.a, language);
                    seenMask |= 2;
                }
                else if(elementIndex == 2) {
                    app = (ThumbnailRef) beginStructure.w(desc, 2, AppInfoSerializer.INSTANCE, app);
                    seenMask |= 4;
                }
                else if(elementIndex == 3) {
                    serialNumber = beginStructure.n(desc, 3);
                    seenMask |= 8;
                }
                else if(elementIndex == 4) {
                    queueId = beginStructure.n(desc, 4);
                    seenMask |= 16;
                }
                else {
                    jq4.j(elementIndex);
                    return null;
                }
            }
            else {
                reading = false;
            }
        }
        beginStructure.a(desc);
        return new A4xQuerySdCardFormatRequest(seenMask, requestId, language, app, serialNumber, queueId);
    }
}
