/*
 * Serializes and deserializes LanDeviceInfo for kotlinx.serialization through one shared instance.
 * The static descriptor fixes thirteen elements at indices 0-12. serialize writes them in that
 * index order and childSerializers returns matching element serializers. deserialize loops over
 * whatever indices the decoder reports, collecting values in locals and a bit mask before calling
 * the LanDeviceInfo constructor. Only ssid and offlineSecToken are optional and nullable; the
 * other eleven are required strings, ints, a boolean and longs.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LanDeviceInfoSerializer implements GeneratedSerializer {
    /**
     * This is created before the static block below runs, so the descriptor receives a non-null
     * instance.
     */
    public static final LanDeviceInfoSerializer INSTANCE = new LanDeviceInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Thirteen elements. Adding or removing one means changing this count, the addElement
        // list, childSerializers, the encode sequence, the decode switch and the mask bits
        // together.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.discover.LanDeviceInfo", INSTANCE, 13);
        pluginDescriptor.addElement("serialNumber", false);
        pluginDescriptor.addElement("firmwareVer", false);
        // Index 2 carries the extra2 string and index 3 the extra3 int.
        pluginDescriptor.addElement("", false);
        pluginDescriptor.addElement("", false);
        pluginDescriptor.addElement("secKey", false);
        pluginDescriptor.addElement("hasSDCard", false);
        // The true flag marks ssid as optional, as offlineSecToken is at index 11.
        pluginDescriptor.addElement("ssid", true);
        pluginDescriptor.addElement("commonAbility1", false);
        pluginDescriptor.addElement("commonAbility2", false);
        pluginDescriptor.addElement("viAbility", false);
        pluginDescriptor.addElement("clientVersion", false);
        pluginDescriptor.addElement("offlineSecToken", true);
        pluginDescriptor.addElement("activeAtTimeMillis", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LanDeviceInfo info = (LanDeviceInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        String serialNumber = info.serialNumber;
        String offlineSecToken = info.offlineSecToken;
        String ssid = info.ssid;
        // Required elements are written unconditionally; encodeStringElement needs a non-null
        // String.
        beginStructure.encodeStringElement(desc, 0, serialNumber);
        beginStructure.encodeStringElement(desc, 1, info.firmwareVer);
        beginStructure.encodeStringElement(desc, 2, info.extra2);
        beginStructure.encodeIntElement(desc, 3, info.extra3);
        beginStructure.encodeStringElement(desc, 4, info.secKey);
        beginStructure.encodeBooleanElement(desc, 5, info.hasSDCard);
        // A null ssid is omitted unless the encoder asks for defaults.
        if(beginStructure.shouldEncodeElementDefault(desc, 6) || ssid != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, ssid);
        }
        beginStructure.encodeLongElement(desc, 7, info.commonAbility1);
        beginStructure.encodeLongElement(desc, 8, info.commonAbility2);
        beginStructure.encodeLongElement(desc, 9, info.viAbility);
        beginStructure.encodeIntElement(desc, 10, info.clientVersion);
        // offlineSecToken follows the same null-skipping rule as ssid.
        if(beginStructure.shouldEncodeElementDefault(desc, 11) || offlineSecToken != null) {
            beginStructure.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, offlineSecToken);
        }
        beginStructure.encodeLongElement(desc, 12, info.activeAtTimeMillis);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array is aligned by index: Int at 3 and 10, Boolean at 5, nullable String at 6 and
        // 11, Long at 7, 8, 9 and 12, and plain String elsewhere.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // one bit per element that was read
        int seenMask = 0;
        // Elements that never appear leave these locals at 0, false or null.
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
            int elementIndex = beginStructure.decodeElementIndex(desc);
            // Each case stores its element and sets bit 1 << index in seenMask. continue returns
            // to the while test, and case -1 clears reading so the loop ends. A full record sets
            // all thirteen bits, giving 8191; one missing both optional elements gives 8191 - 64 -
            // 2048 = 6079.
            switch(elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    serialNumber = beginStructure.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    firmwareVer = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    extra2 = beginStructure.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    extra3 = beginStructure.decodeIntElement(desc, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    secKey = beginStructure.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    hasSDCard = beginStructure.decodeBooleanElement(desc, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    // The current ssid is passed as the previous value, in case the element
                    // repeats.
                    ssid = (String) beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, ssid);
                    seenMask |= 64;
                    continue;
                case 7:
                    commonAbility1 = beginStructure.decodeLongElement(desc, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    commonAbility2 = beginStructure.decodeLongElement(desc, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    viAbility = beginStructure.decodeLongElement(desc, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    clientVersion = beginStructure.decodeIntElement(desc, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    offlineSecToken = (String) beginStructure.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, offlineSecToken);
                    seenMask |= 2048;
                    continue;
                case 12:
                    activeAtTimeMillis = beginStructure.decodeLongElement(desc, 12);
                    seenMask |= 4096;
                    continue;
                default:
                    // Any index outside 0-12 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // Arguments follow descriptor index order, after the mask.
        return new LanDeviceInfo(seenMask, serialNumber, firmwareVer, extra2, extra3, secKey, hasSDCard, ssid, commonAbility1, commonAbility2, viAbility, clientVersion, offlineSecToken, activeAtTimeMillis);
    }
}
