package unnamed;

public final class LanDeviceInfoSerializer implements tv4 {
    public static final LanDeviceInfoSerializer INSTANCE = new LanDeviceInfoSerializer();

    private static final ui8 descriptor;

    static {
        du7 pluginDescriptor = new du7("com.netviewtech.sdk.device.discover.LanDeviceInfo", INSTANCE, 13);
        pluginDescriptor.k("serialNumber", false);
        pluginDescriptor.k("firmwareVer", false);
        pluginDescriptor.k("", false);
        pluginDescriptor.k("", false);
        pluginDescriptor.k("secKey", false);
        pluginDescriptor.k("hasSDCard", false);
        pluginDescriptor.k("ssid", true);
        pluginDescriptor.k("commonAbility1", false);
        pluginDescriptor.k("commonAbility2", false);
        pluginDescriptor.k("viAbility", false);
        pluginDescriptor.k("clientVersion", false);
        pluginDescriptor.k("offlineSecToken", true);
        pluginDescriptor.k("activeAtTimeMillis", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        LanDeviceInfo info = (LanDeviceInfo) value;
        ui8 desc = descriptor;
        h72 beginStructure = encoder.c(desc);
        String serialNumber = info.serialNumber;
        String offlineSecToken = info.offlineSecToken;
        String ssid = info.ssid;
        beginStructure.w(desc, 0, serialNumber);
        beginStructure.w(desc, 1, info.firmwareVer);
        beginStructure.w(desc, 2, info.extra2);
        beginStructure.v(3, info.extra3, desc);
        beginStructure.w(desc, 4, info.secKey);
        beginStructure.n(desc, 5, info.hasSDCard);
        if(beginStructure.f(desc) || ssid != null) {
            beginStructure.A(desc, 6, k19.a, ssid);
        }
        beginStructure.j(desc, 7, info.commonAbility1);
        beginStructure.j(desc, 8, info.commonAbility2);
        beginStructure.j(desc, 9, info.viAbility);
        beginStructure.v(10, info.clientVersion, desc);
        if(beginStructure.f(desc) || offlineSecToken != null) {
            beginStructure.A(desc, 11, k19.a, offlineSecToken);
        }
        beginStructure.j(desc, 12, info.activeAtTimeMillis);
        beginStructure.a(desc);
    }

    @Override
    public final n56[] b() {
        k19 stringSerializer = k19.a;
        return new n56[]{stringSerializer, stringSerializer, stringSerializer, bk5.a, stringSerializer, ma1.a, kab.a(stringSerializer), zl6.a, zl6.a, zl6.a, bk5.a, kab.a(stringSerializer), zl6.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 desc = descriptor;
        g72 beginStructure = decoder.c(desc);
        // one bit per element that was read
        int seenMask = 0;
        int extra3 = 0;
        boolean hasSDCard = false;
        int clientVersion = 0;
        String serialNumber = null;
        String firmwareVer = null;
        String extra2 = null;
        String secKey = null;
        String ssid = null;
        long commonAbility1 = 0L;
        long commonAbility2 = 0L;
        long viAbility = 0L;
        long activeAtTimeMillis = 0L;
        boolean reading = true;
        String offlineSecToken = null;
        while(reading) {
            int elementIndex = beginStructure.j(desc);
            switch(elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    serialNumber = beginStructure.n(desc, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    firmwareVer = beginStructure.n(desc, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    extra2 = beginStructure.n(desc, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    extra3 = beginStructure.r(desc, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    secKey = beginStructure.n(desc, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    hasSDCard = beginStructure.x(desc, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    ssid = (String) beginStructure.w(desc, 6, k19.a, ssid);
                    seenMask |= 64;
                    continue;
                case 7:
                    commonAbility1 = beginStructure.D(desc, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    commonAbility2 = beginStructure.D(desc, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    viAbility = beginStructure.D(desc, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    clientVersion = beginStructure.r(desc, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    offlineSecToken = (String) beginStructure.w(desc, 11, k19.a, offlineSecToken);
                    seenMask |= 2048;
                    continue;
                case 12:
                    activeAtTimeMillis = beginStructure.D(desc, 12);
                    seenMask |= 4096;
                    continue;
                default:
                    jq4.j(elementIndex);
                    return null;
            }
        }
        beginStructure.a(desc);
        return new LanDeviceInfo(seenMask, serialNumber, firmwareVer, extra2, extra3, secKey, hasSDCard, ssid, commonAbility1, commonAbility2, viAbility, clientVersion, offlineSecToken, activeAtTimeMillis);
    }
}
