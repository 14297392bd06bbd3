/*
 * Converts RawDeviceInfo objects to and from any kotlinx.serialization format through one shared
 * descriptor of 28 ordered elements. The static block builds the descriptor once, and serialize
 * writes the elements by index in descriptor order. deserialize reads them in whatever order the
 * format reports, records each index it sees in a bit mask, and passes the values and the mask to
 * the RawDeviceInfo constructor. childSerializers tells the framework which serializer handles
 * each index. Indices, names, nullability and optional flags must agree across all four places, so
 * changing one element means editing the descriptor, both methods and the child list together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state, so the single INSTANCE can serve every caller; GeneratedSerializer adds
 * the childSerializers query on top of plain KSerializer.
 */
public final class RawDeviceInfoSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor receives this instance.
     */
    public static final RawDeviceInfoSerializer INSTANCE;
    /**
     * Built once and read by every method; each index used in serialize and deserialize points
     * into this descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        RawDeviceInfoSerializer serializer = new RawDeviceInfoSerializer();
        INSTANCE = serializer;
        // 28 is the element count and must equal the number of addElement calls below, which
        // assign indices 0 to 27 in call order.
        PluginGeneratedSerialDescriptor du = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.RawDeviceInfo", serializer, 28);
        // The second argument marks an element optional, meaning it has a default and may be
        // absent. The false ones (indices 0, 1, 3, 4, 10 to 16 and 18) are written by serialize
        // with no check.
        du.addElement("deviceID", false);
        du.addElement("serialNumber", false);
        du.addElement("deviceName", true);
        du.addElement("ownerID", false);
        du.addElement("ownerName", false);
        du.addElement("ownerNickname", true);
        du.addElement("ownerEmail", true);
        du.addElement("currentFirmware", true);
        du.addElement("newestFirmware", true);
        du.addElement("timezone", true);
        du.addElement("region", false);
        du.addElement("webEndpoint", false);
        du.addElement("doorBellBucket", false);
        du.addElement("motionBucket", false);
        du.addElement("motionThumbnailBucket", false);
        du.addElement("iotEndpoint", false);
        du.addElement("iotRegion", false);
        // Optional in the descriptor, yet serialize writes it on every call without a default
        // check.
        du.addElement("requiredFlag", true);
        du.addElement("groupId", false);
        du.addElement("ability", true);
        du.addElement("libVersion", true);
        du.addElement("rtsaAvailable", true);
        du.addElement("optionalFlag", true);
        du.addElement("optionalValue", true);
        du.addElement("ethMacAddress", true);
        du.addElement("wifiMacAddress", true);
        du.addElement("productCode", true);
        // Index 27 is the last element; a new element goes after it and requires raising the count
        // above.
        du.addElement("enabled", true);
        descriptor = du;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RawDeviceInfo deviceInfo = (RawDeviceInfo) value;
        // Null check: a null value throws NullPointerException here, before any output is started.
        deviceInfo.getClass();
        CompositeEncoder output = encoder.beginStructure(RawDeviceInfoSerializer.descriptor);
        // deviceID and the other int elements are written as raw ints with no default check.
        output.encodeIntElement(RawDeviceInfoSerializer.descriptor, 0, deviceInfo.deviceID);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 1, deviceInfo.serialNumber);
        String deviceName = deviceInfo.deviceName;
        // Skips the element only when the format allows defaults to be left out and the value is
        // null, its default. For example, with defaults omitted a null deviceName writes nothing,
        // while a non-null name, or any value when defaults are kept, goes through the nullable
        // string serializer. Indices 5 to 9 and 19 to 26 repeat this pattern.
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 2) && deviceName == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 2, StringSerializer.INSTANCE, deviceName);
        }
        output.encodeIntElement(RawDeviceInfoSerializer.descriptor, 3, deviceInfo.ownerID);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 4, deviceInfo.ownerName);
        String ownerNickname = deviceInfo.ownerNickname;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 5) && ownerNickname == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 5, StringSerializer.INSTANCE, ownerNickname);
        }
        String ownerEmail = deviceInfo.ownerEmail;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 6) && ownerEmail == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 6, StringSerializer.INSTANCE, ownerEmail);
        }
        String currentFirmware = deviceInfo.currentFirmware;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 7) && currentFirmware == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 7, StringSerializer.INSTANCE, currentFirmware);
        }
        String newestFirmware = deviceInfo.newestFirmware;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 8) && newestFirmware == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 8, StringSerializer.INSTANCE, newestFirmware);
        }
        String timezone = deviceInfo.timezone;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 9) && timezone == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 9, StringSerializer.INSTANCE, timezone);
        }
        // Indices 10 to 16 are required strings and are written without any check.
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 10, deviceInfo.region);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 11, deviceInfo.webEndpoint);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 12, deviceInfo.doorBellBucket);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 13, deviceInfo.motionBucket);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 14, deviceInfo.motionThumbnailBucket);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 15, deviceInfo.iotEndpoint);
        output.encodeStringElement(RawDeviceInfoSerializer.descriptor, 16, deviceInfo.iotRegion);
        output.encodeBooleanElement(RawDeviceInfoSerializer.descriptor, 17, deviceInfo.requiredFlag);
        output.encodeIntElement(RawDeviceInfoSerializer.descriptor, 18, deviceInfo.groupId);
        String ability = deviceInfo.ability;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 19) && ability == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 19, StringSerializer.INSTANCE, ability);
        }
        String libVersion = deviceInfo.libVersion;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 20) && libVersion == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 20, StringSerializer.INSTANCE, libVersion);
        }
        Boolean rtsaAvailable = deviceInfo.rtsaAvailable;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 21) && rtsaAvailable == null) {
        }
        else {
            // Elements 21 and 22 are boxed Booleans, so null stays distinct from false and they
            // use the nullable boolean serializer.
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 21, BooleanSerializer.INSTANCE, rtsaAvailable);
        }
        Boolean optionalFlag = deviceInfo.optionalFlag;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 22) && optionalFlag == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 22, BooleanSerializer.INSTANCE, optionalFlag);
        }
        String optionalValue = deviceInfo.optionalValue;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 23) && optionalValue == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 23, StringSerializer.INSTANCE, optionalValue);
        }
        String ethMacAddress = deviceInfo.ethMacAddress;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 24) && ethMacAddress == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 24, StringSerializer.INSTANCE, ethMacAddress);
        }
        String wifiMacAddress = deviceInfo.wifiMacAddress;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 25) && wifiMacAddress == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 25, StringSerializer.INSTANCE, wifiMacAddress);
        }
        String productCode = deviceInfo.productCode;
        if(!output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 26) && productCode == null) {
        }
        else {
            output.encodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 26, StringSerializer.INSTANCE, productCode);
        }
        // Same idea as the null checks, but true is treated as the default. When defaults may be
        // left out, true is skipped and false is written; when defaults are kept, both are
        // written.
        if(output.shouldEncodeElementDefault(RawDeviceInfoSerializer.descriptor, 27) || !deviceInfo.enabled) {
            output.encodeBooleanElement(RawDeviceInfoSerializer.descriptor, 27, deviceInfo.enabled);
        }
        // Must follow the last element so the format can close the object it opened in
        // beginStructure.
        output.endStructure(RawDeviceInfoSerializer.descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer deviceNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer ownerNicknameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer ownerEmailSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer currentFirmwareSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer newestFirmwareSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer timezoneSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer abilitySerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer libVersionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer rtsaAvailableSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer optionalFlagSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer optionalValueSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer ethMacAddressSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer wifiMacAddressSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer productCodeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, deviceNameSerializer, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ownerNicknameSerializer, ownerEmailSerializer, currentFirmwareSerializer, newestFirmwareSerializer, timezoneSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, abilitySerializer, libVersionSerializer, rtsaAvailableSerializer, optionalFlagSerializer, optionalValueSerializer, ethMacAddressSerializer, wifiMacAddressSerializer, productCodeSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(RawDeviceInfoSerializer.descriptor);
        // bit mask of the elements that have been read
        int seen = 0;
        // Every local starts at zero, null or false and keeps that value if its element never
        // appears; the constructor receives it together with the mask.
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
        // Each pass handles one element. For plain elements, an index seen twice simply overwrites
        // the earlier value.
        while(reading) {
            int index = input.decodeElementIndex(RawDeviceInfoSerializer.descriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure signal and the only way out of the loop
                // other than an exception.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    deviceID = input.decodeIntElement(RawDeviceInfoSerializer.descriptor, 0);
                    // Element i sets bit 1 << i. Index 0 sets 1, index 10 (region) sets 0x400, and
                    // reading all 28 elements gives 0xFFFFFFF.
                    seen |= 1;
                    break;
                }
                case 1: {
                    // decodeStringElement yields a non-null String, so a required string local
                    // stays null only when its element never appears.
                    serialNumber = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // The current local is passed as the previous value; it is null unless this
                    // index already appeared.
                    deviceName = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 2, StringSerializer.INSTANCE, deviceName);
                    seen |= 4;
                    break;
                }
                case 3: {
                    ownerID = input.decodeIntElement(RawDeviceInfoSerializer.descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    ownerName = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 4);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    ownerNickname = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 5, StringSerializer.INSTANCE, ownerNickname);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    ownerEmail = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 6, StringSerializer.INSTANCE, ownerEmail);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    currentFirmware = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 7, StringSerializer.INSTANCE, currentFirmware);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    newestFirmware = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 8, StringSerializer.INSTANCE, newestFirmware);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    timezone = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 9, StringSerializer.INSTANCE, timezone);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    region = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 10);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    webEndpoint = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 11);
                    seen |= 0x800;
                    break;
                }
                case 12: {
                    doorBellBucket = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 12);
                    seen |= 0x1000;
                    break;
                }
                case 13: {
                    motionBucket = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 13);
                    seen |= 0x2000;
                    break;
                }
                case 14: {
                    motionThumbnailBucket = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 14);
                    seen |= 0x4000;
                    break;
                }
                case 15: {
                    iotEndpoint = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 15);
                    seen |= 0x8000;
                    break;
                }
                case 16: {
                    iotRegion = input.decodeStringElement(RawDeviceInfoSerializer.descriptor, 16);
                    seen |= 0x10000;
                    break;
                }
                case 17: {
                    // requiredFlag uses the plain boolean decoder, so unlike indices 21 and 22 it
                    // can never come back as null.
                    requiredFlag = input.decodeBooleanElement(RawDeviceInfoSerializer.descriptor, 17);
                    seen |= 0x20000;
                    break;
                }
                case 18: {
                    groupId = input.decodeIntElement(RawDeviceInfoSerializer.descriptor, 18);
                    seen |= 0x40000;
                    break;
                }
                case 19: {
                    ability = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 19, StringSerializer.INSTANCE, ability);
                    seen |= 0x80000;
                    break;
                }
                case 20: {
                    libVersion = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 20, StringSerializer.INSTANCE, libVersion);
                    seen |= 0x100000;
                    break;
                }
                case 21: {
                    rtsaAvailable = (Boolean)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 21, BooleanSerializer.INSTANCE, rtsaAvailable);
                    seen |= 0x200000;
                    break;
                }
                case 22: {
                    optionalFlag = (Boolean)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 22, BooleanSerializer.INSTANCE, optionalFlag);
                    seen |= 0x400000;
                    break;
                }
                case 23: {
                    optionalValue = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 23, StringSerializer.INSTANCE, optionalValue);
                    seen |= 0x800000;
                    break;
                }
                case 24: {
                    ethMacAddress = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 24, StringSerializer.INSTANCE, ethMacAddress);
                    seen |= 0x1000000;
                    break;
                }
                case 25: {
                    wifiMacAddress = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 25, StringSerializer.INSTANCE, wifiMacAddress);
                    seen |= 0x2000000;
                    break;
                }
                case 26: {
                    productCode = (String)input.decodeNullableSerializableElement(RawDeviceInfoSerializer.descriptor, 26, StringSerializer.INSTANCE, productCode);
                    seen |= 0x4000000;
                    break;
                }
                case 27: {
                    enabled = input.decodeBooleanElement(RawDeviceInfoSerializer.descriptor, 27);
                    seen |= 0x8000000;
                    break;
                }
                default: {
                    // Any index outside 0 to 27 other than -1, including other negative codes a
                    // decoder may return, aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure before the object is built, so the decoder can finish consuming or
        // checking the input after the last element.
        input.endStructure(RawDeviceInfoSerializer.descriptor);
        // The mask comes first, then the elements in index order. Swapping two fields of the same
        // type here would still compile but would mix up their values.
        return new RawDeviceInfo(seen, deviceID, serialNumber, deviceName, ownerID, ownerName, ownerNickname, ownerEmail, currentFirmware, newestFirmware, timezone, region, webEndpoint, doorBellBucket, motionBucket, motionThumbnailBucket, iotEndpoint, iotRegion, requiredFlag, groupId, ability, libVersion, rtsaAvailable, optionalFlag, optionalValue, ethMacAddress, wifiMacAddress, productCode, enabled);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use.
        return RawDeviceInfoSerializer.descriptor;
    }
}
