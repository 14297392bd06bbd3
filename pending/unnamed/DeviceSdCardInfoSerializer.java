package unnamed;

public final class DeviceSdCardInfoSerializer implements tv4 {
    public static final DeviceSdCardInfoSerializer INSTANCE;

    private static final ui8 descriptor;

    static {
        DeviceSdCardInfoSerializer deviceSdCardInfoSerializer = new DeviceSdCardInfoSerializer();
        INSTANCE = deviceSdCardInfoSerializer;
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.a4x.http.api.A4xDeviceSDCardInfo", deviceSdCardInfoSerializer, 5);
        generatedDescriptor.k("serialNumber", false);
        generatedDescriptor.k("formatStatus", true);
        generatedDescriptor.k("total", true);
        generatedDescriptor.k("used", true);
        generatedDescriptor.k("free", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        SdCardInfo sdCardInfo = (SdCardInfo) obj;
        ui8 serialDescriptor = descriptor;
        h72 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.w(serialDescriptor, 0, sdCardInfo.a);
        boolean f = compositeEncoder.f(serialDescriptor);
        Integer num = sdCardInfo.b;
        if (f || num != null) {
            compositeEncoder.A(serialDescriptor, 1, bk5.a, num);
        }
        boolean f2 = compositeEncoder.f(serialDescriptor);
        Long total = sdCardInfo.c;
        if (f2 || total != null) {
            compositeEncoder.A(serialDescriptor, 2, zl6.a, total);
        }
        boolean f3 = compositeEncoder.f(serialDescriptor);
        Long used = sdCardInfo.d;
        if (f3 || used != null) {
            compositeEncoder.A(serialDescriptor, 3, zl6.a, used);
        }
        boolean f4 = compositeEncoder.f(serialDescriptor);
        Long free = sdCardInfo.e;
        if (f4 || free != null) {
            compositeEncoder.A(serialDescriptor, 4, zl6.a, free);
        }
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[]{k19.a, kab.a(bk5.a), kab.a(zl6.a), kab.a(zl6.a), kab.a(zl6.a)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        String serialNumber = null;
        Integer formatStatus = null;
        Long total = null;
        Long used = null;
        Long free = null;
        int seenMask = 0;
        while (reading) {
            int j = compositeDecoder.j(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    serialNumber = compositeDecoder.n(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (j == 1) {
                    formatStatus = (Integer) compositeDecoder.w(serialDescriptor, 1, bk5.a, formatStatus);
                    seenMask |= 2;
                } else if (j == 2) {
                    total = (Long) compositeDecoder.w(serialDescriptor, 2, zl6.a, total);
                    seenMask |= 4;
                } else if (j == 3) {
                    used = (Long) compositeDecoder.w(serialDescriptor, 3, zl6.a, used);
                    seenMask |= 8;
                } else if (j != 4) {
                    jq4.j(j);
                    return null;
                } else {
                    free = (Long) compositeDecoder.w(serialDescriptor, 4, zl6.a, free);
                    seenMask |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new SdCardInfo(seenMask, formatStatus, total, used, free, serialNumber);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
