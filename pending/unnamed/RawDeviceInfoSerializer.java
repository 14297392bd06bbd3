package unnamed;

public final class RawDeviceInfoSerializer implements tv4 {

    public static final RawDeviceInfoSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        RawDeviceInfoSerializer serializer = new RawDeviceInfoSerializer();
        INSTANCE = serializer;
        du7 du = new du7("com.netviewtech.sdk.http.api.devices.RawDeviceInfo", serializer, 28);
        du.k("deviceID", false);
        du.k("serialNumber", false);
        du.k("deviceName", true);
        du.k("ownerID", false);
        du.k("ownerName", false);
        du.k("ownerNickname", true);
        du.k("ownerEmail", true);
        du.k("currentFirmware", true);
        du.k("newestFirmware", true);
        du.k("timezone", true);
        du.k("region", false);
        du.k("webEndpoint", false);
        du.k("doorBellBucket", false);
        du.k("motionBucket", false);
        du.k("motionThumbnailBucket", false);
        du.k("iotEndpoint", false);
        du.k("iotRegion", false);
        du.k("", false);
        du.k("groupId", false);
        du.k("ability", true);
        du.k("libVersion", true);
        du.k("rtsaAvailable", true);
        du.k("", true);
        du.k("", true);
        du.k("ethMacAddress", true);
        du.k("wifiMacAddress", true);
        du.k("productCode", true);
        du.k("enabled", true);
        descriptor = du;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        RawDeviceInfo deviceInfo = (RawDeviceInfo) value;
        deviceInfo.getClass();
        h72 output = encoder.c(RawDeviceInfoSerializer.descriptor);
        output.v(0, deviceInfo.deviceID, RawDeviceInfoSerializer.descriptor);
        output.w(RawDeviceInfoSerializer.descriptor, 1, deviceInfo.serialNumber);
        String deviceName = deviceInfo.deviceName;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && deviceName == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 2, k19.a, deviceName);
        }
        output.v(3, deviceInfo.ownerID, RawDeviceInfoSerializer.descriptor);
        output.w(RawDeviceInfoSerializer.descriptor, 4, deviceInfo.ownerName);
        String ownerNickname = deviceInfo.ownerNickname;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && ownerNickname == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 5, k19.a, ownerNickname);
        }
        String ownerEmail = deviceInfo.ownerEmail;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && ownerEmail == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 6, k19.a, ownerEmail);
        }
        String currentFirmware = deviceInfo.currentFirmware;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && currentFirmware == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 7, k19.a, currentFirmware);
        }
        String newestFirmware = deviceInfo.newestFirmware;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && newestFirmware == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 8, k19.a, newestFirmware);
        }
        String timezone = deviceInfo.timezone;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && timezone == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 9, k19.a, timezone);
        }
        output.w(RawDeviceInfoSerializer.descriptor, 10, deviceInfo.region);
        output.w(RawDeviceInfoSerializer.descriptor, 11, deviceInfo.webEndpoint);
        output.w(RawDeviceInfoSerializer.descriptor, 12, deviceInfo.doorBellBucket);
        output.w(RawDeviceInfoSerializer.descriptor, 13, deviceInfo.motionBucket);
        output.w(RawDeviceInfoSerializer.descriptor, 14, deviceInfo.motionThumbnailBucket);
        output.w(RawDeviceInfoSerializer.descriptor, 15, deviceInfo.iotEndpoint);
        output.w(RawDeviceInfoSerializer.descriptor, 16, deviceInfo.iotRegion);
        output.n(RawDeviceInfoSerializer.descriptor, 17, deviceInfo.requiredFlag);
        output.v(18, deviceInfo.groupId, RawDeviceInfoSerializer.descriptor);
        String ability = deviceInfo.ability;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && ability == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 19, k19.a, ability);
        }
        String libVersion = deviceInfo.libVersion;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && libVersion == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 20, k19.a, libVersion);
        }
        Boolean rtsaAvailable = deviceInfo.rtsaAvailable;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && rtsaAvailable == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 21, ma1.a, rtsaAvailable);
        }
        Boolean optionalFlag = deviceInfo.optionalFlag;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && optionalFlag == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 22, ma1.a, optionalFlag);
        }
        String optionalValue = deviceInfo.optionalValue;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && optionalValue == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 23, k19.a, optionalValue);
        }
        String ethMacAddress = deviceInfo.ethMacAddress;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && ethMacAddress == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 24, k19.a, ethMacAddress);
        }
        String wifiMacAddress = deviceInfo.wifiMacAddress;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && wifiMacAddress == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 25, k19.a, wifiMacAddress);
        }
        String productCode = deviceInfo.productCode;
        if(!output.f(RawDeviceInfoSerializer.descriptor) && productCode == null) {
        }
        else {
            output.A(RawDeviceInfoSerializer.descriptor, 26, k19.a, productCode);
        }
        if(output.f(RawDeviceInfoSerializer.descriptor) || !deviceInfo.enabled) {
            output.n(RawDeviceInfoSerializer.descriptor, 27, deviceInfo.enabled);
        }
        output.a(RawDeviceInfoSerializer.descriptor);
    }

    @Override
    public final n56[] b() {
        n56 deviceNameSerializer = kab.a(k19.a);
        n56 ownerNicknameSerializer = kab.a(k19.a);
        n56 ownerEmailSerializer = kab.a(k19.a);
        n56 currentFirmwareSerializer = kab.a(k19.a);
        n56 newestFirmwareSerializer = kab.a(k19.a);
        n56 timezoneSerializer = kab.a(k19.a);
        n56 abilitySerializer = kab.a(k19.a);
        n56 libVersionSerializer = kab.a(k19.a);
        n56 rtsaAvailableSerializer = kab.a(ma1.a);
        n56 optionalFlagSerializer = kab.a(ma1.a);
        n56 optionalValueSerializer = kab.a(k19.a);
        n56 ethMacAddressSerializer = kab.a(k19.a);
        n56 wifiMacAddressSerializer = kab.a(k19.a);
        n56 productCodeSerializer = kab.a(k19.a);
        return new n56[]{bk5.a, k19.a, deviceNameSerializer, bk5.a, k19.a, ownerNicknameSerializer, ownerEmailSerializer, currentFirmwareSerializer, newestFirmwareSerializer, timezoneSerializer, k19.a, k19.a, k19.a, k19.a, k19.a, k19.a, k19.a, ma1.a, bk5.a, abilitySerializer, libVersionSerializer, rtsaAvailableSerializer, optionalFlagSerializer, optionalValueSerializer, ethMacAddressSerializer, wifiMacAddressSerializer, productCodeSerializer, ma1.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        g72 input = decoder.c(RawDeviceInfoSerializer.descriptor);
        // bit mask of the elements that have been read
        int seen = 0;
        int deviceID = 0;
        String serialNumber = null;
        String deviceName = null;
        int ownerID = 0;
        String ownerName = null;
        String ownerNickname = null;
        String ownerEmail = null;
        String currentFirmware = null;
        String newestFirmware = null;
        String timezone = null;
        String region = null;
        String webEndpoint = null;
        String doorBellBucket = null;
        String motionBucket = null;
        String motionThumbnailBucket = null;
        String iotEndpoint = null;
        String iotRegion = null;
        boolean requiredFlag = false;
        int groupId = 0;
        String ability = null;
        String libVersion = null;
        Boolean rtsaAvailable = null;
        Boolean optionalFlag = null;
        String optionalValue = null;
        String ethMacAddress = null;
        String wifiMacAddress = null;
        String productCode = null;
        boolean enabled = false;
        boolean reading = true;
        while(reading) {
            int index = input.j(RawDeviceInfoSerializer.descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    deviceID = input.r(RawDeviceInfoSerializer.descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    serialNumber = input.n(RawDeviceInfoSerializer.descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    deviceName = (String)input.w(RawDeviceInfoSerializer.descriptor, 2, k19.a, deviceName);
                    seen |= 4;
                    break;
                }
                case 3: {
                    ownerID = input.r(RawDeviceInfoSerializer.descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    ownerName = input.n(RawDeviceInfoSerializer.descriptor, 4);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    ownerNickname = (String)input.w(RawDeviceInfoSerializer.descriptor, 5, k19.a, ownerNickname);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    ownerEmail = (String)input.w(RawDeviceInfoSerializer.descriptor, 6, k19.a, ownerEmail);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    currentFirmware = (String)input.w(RawDeviceInfoSerializer.descriptor, 7, k19.a, currentFirmware);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    newestFirmware = (String)input.w(RawDeviceInfoSerializer.descriptor, 8, k19.a, newestFirmware);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    timezone = (String)input.w(RawDeviceInfoSerializer.descriptor, 9, k19.a, timezone);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    region = input.n(RawDeviceInfoSerializer.descriptor, 10);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    webEndpoint = input.n(RawDeviceInfoSerializer.descriptor, 11);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    doorBellBucket = input.n(RawDeviceInfoSerializer.descriptor, 12);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    motionBucket = input.n(RawDeviceInfoSerializer.descriptor, 13);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    motionThumbnailBucket = input.n(RawDeviceInfoSerializer.descriptor, 14);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    iotEndpoint = input.n(RawDeviceInfoSerializer.descriptor, 15);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    iotRegion = input.n(RawDeviceInfoSerializer.descriptor, 16);
                    seen |= 0x10000;
                    break;
                }
                case 17: {
                    requiredFlag = input.x(RawDeviceInfoSerializer.descriptor, 17);
                    seen |= 0x20000;
                    break;
                }
                case 18: {
                    groupId = input.r(RawDeviceInfoSerializer.descriptor, 18);
                    seen |= 0x40000;
                    break;
                }
                case 19: {
                    ability = (String)input.w(RawDeviceInfoSerializer.descriptor, 19, k19.a, ability);
                    seen |= 0x80000;
                    break;
                }
                case 20: {
                    libVersion = (String)input.w(RawDeviceInfoSerializer.descriptor, 20, k19.a, libVersion);
                    seen |= 0x100000;
                    break;
                }
                case 21: {
                    rtsaAvailable = (Boolean)input.w(RawDeviceInfoSerializer.descriptor, 21, ma1.a, rtsaAvailable);
                    seen |= 0x200000;
                    break;
                }
                case 22: {
                    optionalFlag = (Boolean)input.w(RawDeviceInfoSerializer.descriptor, 22, ma1.a, optionalFlag);
                    seen |= 0x400000;
                    break;
                }
                case 23: {
                    optionalValue = (String)input.w(RawDeviceInfoSerializer.descriptor, 23, k19.a, optionalValue);
                    seen |= 0x800000;
                    break;
                }
                case 24: {
                    ethMacAddress = (String)input.w(RawDeviceInfoSerializer.descriptor, 24, k19.a, ethMacAddress);
                    seen |= 0x1000000;
                    break;
                }
                case 25: {
                    wifiMacAddress = (String)input.w(RawDeviceInfoSerializer.descriptor, 25, k19.a, wifiMacAddress);
                    seen |= 0x2000000;
                    break;
                }
                case 26: {
                    productCode = (String)input.w(RawDeviceInfoSerializer.descriptor, 26, k19.a, productCode);
                    seen |= 0x4000000;
                    break;
                }
                case 27: {
                    enabled = input.x(RawDeviceInfoSerializer.descriptor, 27);
                    seen |= 0x8000000;
                    break;
                }
                default: {
                    jq4.j(index);
                    return null;
                }
            }
        }
        input.a(RawDeviceInfoSerializer.descriptor);
        return new RawDeviceInfo(seen, deviceID, serialNumber, deviceName, ownerID, ownerName, ownerNickname, ownerEmail, currentFirmware, newestFirmware, timezone, region, webEndpoint, doorBellBucket, motionBucket, motionThumbnailBucket, iotEndpoint, iotRegion, requiredFlag, groupId, ability, libVersion, rtsaAvailable, optionalFlag, optionalValue, ethMacAddress, wifiMacAddress, productCode, enabled);
    }


    @Override
    public final ui8 d() {
        return RawDeviceInfoSerializer.descriptor;
    }
}
