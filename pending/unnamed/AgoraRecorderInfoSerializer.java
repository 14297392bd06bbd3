package unnamed;

public final class AgoraRecorderInfoSerializer implements tv4 {

    public static final AgoraRecorderInfoSerializer INSTANCE = new AgoraRecorderInfoSerializer();
    private static final ui8 descriptor;

    @Override
    public final void a(mr3 encoder, Object obj) {
        StreamConfig3 info = (StreamConfig3) obj;
        info.getClass();
        ui8 serialDescriptor = descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        h72 compositeEncoder = beginStructure;
        compositeEncoder.w(serialDescriptor, 0, info.label);
        compositeEncoder.v(1, info.startIndex, serialDescriptor);
        compositeEncoder.v(2, info.endIndex, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[]{k19.a, bk5.a, bk5.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        int i = 0;
        ui8 serialDescriptor = descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        boolean z = true;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.n(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i2 = beginStructure.r(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                jq4.j(decodeElementIndex);
                return null;
            } else {
                i3 = beginStructure.r(serialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.a(serialDescriptor);
        return new StreamConfig3(i, i2, i3, str);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        du7 du = new du7("com.netviewtech.sdk.agora.rtc.AgoraRecorderInfo", INSTANCE, 3);
        du.k("fileName", false);
        du.k("durationMs", false);
        du.k("fileSize", false);
        descriptor = du;
    }
}
