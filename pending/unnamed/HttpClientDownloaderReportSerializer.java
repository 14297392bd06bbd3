package unnamed;

public final class HttpClientDownloaderReportSerializer implements tv4 {
    public static final HttpClientDownloaderReportSerializer INSTANCE;

    private static final ui8 descriptor;

    static {
        HttpClientDownloaderReportSerializer httpClientDownloaderReportSerializer = new HttpClientDownloaderReportSerializer();
        INSTANCE = httpClientDownloaderReportSerializer;
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.utils.download.HttpClientDownloaderReport", httpClientDownloaderReportSerializer, 8);
        pluginGeneratedSerialDescriptor.k("args", false);
        pluginGeneratedSerialDescriptor.k("percent", true);
        pluginGeneratedSerialDescriptor.k("totalBytesRead", false);
        pluginGeneratedSerialDescriptor.k("totalLength", true);
        pluginGeneratedSerialDescriptor.k("totalStartTime", false);
        pluginGeneratedSerialDescriptor.k("startTime", false);
        pluginGeneratedSerialDescriptor.k("endTime", false);
        pluginGeneratedSerialDescriptor.k("bytesRead", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        HttpClientDownloaderReport value = (HttpClientDownloaderReport) obj;
        ui8 descriptor2 = descriptor;
        h72 composite = encoder.c(descriptor2);
        PartTask args2 = value.args;
        Long totalLength = value.totalLength;
        Integer percent = value.percent;
        composite.p(descriptor2, 0, HttpClientDownloaderArgsSerializer.INSTANCE, args2);
        if (composite.f(descriptor2) || percent != null) {
            composite.A(descriptor2, 1, bk5.a, percent);
        }
        composite.j(descriptor2, 2, value.totalBytesRead);
        if (composite.f(descriptor2) || totalLength != null) {
            composite.A(descriptor2, 3, zl6.a, totalLength);
        }
        composite.j(descriptor2, 4, value.totalStartTime);
        composite.j(descriptor2, 5, value.startTime);
        composite.j(descriptor2, 6, value.endTime);
        composite.j(descriptor2, 7, value.bytesRead);
        composite.a(descriptor2);
    }

    @Override
    public final n56[] b() {
        n56 nullable = kab.a(bk5.a);
        zl6 longSerializer = zl6.a;
        n56 nullable2 = kab.a(longSerializer);
        return new n56[]{HttpClientDownloaderArgsSerializer.INSTANCE, nullable, longSerializer, nullable2, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 composite = decoder.c(descriptor2);
        int i2 = 0;
        PartTask args2 = null;
        Integer percent = null;
        Long totalLength = null;
        long totalBytesRead = 0;
        long totalStartTime = 0;
        long startTime = 0;
        long endTime = 0;
        long bytesRead = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = composite.j(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    args2 = (PartTask) composite.q(descriptor2, 0, HttpClientDownloaderArgsSerializer.INSTANCE, args2);
                    i2 |= 1;
                    break;
                case 1:
                    percent = (Integer) composite.w(descriptor2, 1, bk5.a, percent);
                    i2 |= 2;
                    break;
                case 2:
                    totalBytesRead = composite.D(descriptor2, 2);
                    i2 |= 4;
                    break;
                case 3:
                    totalLength = (Long) composite.w(descriptor2, 3, zl6.a, totalLength);
                    i2 |= 8;
                    break;
                case 4:
                    totalStartTime = composite.D(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    startTime = composite.D(descriptor2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    endTime = composite.D(descriptor2, 6);
                    i2 |= 64;
                    break;
                case 7:
                    bytesRead = composite.D(descriptor2, 7);
                    i2 |= 128;
                    break;
                default:
                    jq4.j(decodeElementIndex);
                    return null;
            }
        }
        composite.a(descriptor2);
        return new HttpClientDownloaderReport(i2, args2, percent, totalBytesRead, totalLength, totalStartTime, startTime, endTime, bytesRead);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
