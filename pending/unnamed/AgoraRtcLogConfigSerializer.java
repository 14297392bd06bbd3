package unnamed;

public final class AgoraRtcLogConfigSerializer implements tv4 {
    public static final AgoraRtcLogConfigSerializer INSTANCE;

    private static final ui8 descriptor;

    static {
        AgoraRtcLogConfigSerializer agoraRtcLogConfigSerializer = new AgoraRtcLogConfigSerializer();
        INSTANCE = agoraRtcLogConfigSerializer;
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.agora.rtc.AgoraRtcLogConfig", agoraRtcLogConfigSerializer, 3);
        pluginGeneratedSerialDescriptor.k("filePath", true);
        pluginGeneratedSerialDescriptor.k("fileSizeInKB", true);
        pluginGeneratedSerialDescriptor.k("level", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        AgoraRtcLogConfig value = (AgoraRtcLogConfig) obj;
        Integer level = value.level;
        Integer fileSizeInKB = value.fileSizeInKB;
        String filePath = value.filePath;
        ui8 descriptor2 = descriptor;
        h72 composite = encoder.c(descriptor2);
        if (composite.f(descriptor2) || filePath != null) {
            composite.A(descriptor2, 0, k19.a, filePath);
        }
        if (composite.f(descriptor2) || fileSizeInKB == null || fileSizeInKB.intValue() != 1048576) {
            composite.A(descriptor2, 1, bk5.a, fileSizeInKB);
        }
        if (!composite.f(descriptor2)) {
            int code = AgoraRtcLogLevel.INFO.getCode();
            if (level == null || level.intValue() != code) {
                composite.A(descriptor2, 2, bk5.a, level);
            }
        } else {
            composite.A(descriptor2, 2, bk5.a, level);
        }
        composite.a(descriptor2);
    }

    @Override
    public final n56[] b() {
        n56 nullable = kab.a(k19.a);
        bk5 intSerializer = bk5.a;
        return new n56[]{nullable, kab.a(intSerializer), kab.a(intSerializer)};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 composite = decoder.c(descriptor2);
        String str = null;
        Integer num = null;
        Integer num2 = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = composite.j(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        num2 = (Integer) composite.w(descriptor2, 2, bk5.a, num2);
                        i2 |= 4;
                    } else {
                        jq4.j(decodeElementIndex);
                        return null;
                    }
                } else {
                    num = (Integer) composite.w(descriptor2, 1, bk5.a, num);
                    i2 |= 2;
                }
            } else {
                str = (String) composite.w(descriptor2, 0, k19.a, str);
                i2 |= 1;
            }
        }
        composite.a(descriptor2);
        return new AgoraRtcLogConfig(i2, str, num, num2);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
