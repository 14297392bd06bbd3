/*
 * Encodes and decodes BleConnectWiFiCommandData with kotlinx.serialization, using one shared
 * descriptor of five string elements. serialize always writes ssid and psk, then writes each
 * nullable optional field only when it is present or when the format asks for defaults.
 * deserialize reads the element indexes the decoder reports, collects each value and a bitmask of
 * the indexes it saw, and passes both to the data constructor. Indexes 0 to 4 must keep the same
 * order in the descriptor, childSerializers, serialize and deserialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BleConnectWiFiCommandDataSerializer implements GeneratedSerializer {

    /**
     * The static block below refers to this instance, so it has to be initialized first, which its
     * textual position ensures.
     */
    public static final BleConnectWiFiCommandDataSerializer instance = new BleConnectWiFiCommandDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor uses the data class's fully qualified serial name and has five elements.
        // The second addElement argument marks an element optional, so ssid and psk are required
        // and the other three may be absent.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.BleConnectWiFiCommandData", instance, 5);
        serialDesc.addElement("ssid", false);
        serialDesc.addElement("psk", false);
        serialDesc.addElement("language", true);
        serialDesc.addElement("bindKey", true);
        serialDesc.addElement("regionId", true);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BleConnectWiFiCommandData data = (BleConnectWiFiCommandData) value;
        SerialDescriptor serialDesc = BleConnectWiFiCommandDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String ssid = data.ssid;
        String regionId = data.regionId;
        String bindKey = data.bindKey;
        String language = data.language;
        // Indexes 0 and 1 are the required, non-nullable strings.
        output.encodeStringElement(serialDesc, 0, ssid);
        output.encodeStringElement(serialDesc, 1, data.psk);
        // Optional fields are written only when set or when defaults are requested
        if (output.shouldEncodeElementDefault(serialDesc, 2) || language != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || bindKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, bindKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || regionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, regionId);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Positions match the element indexes: two plain string serializers for ssid and psk, then
        // nullable wrappers for the three optional fields.
        return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = BleConnectWiFiCommandDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bit i is set when element i is read. For input holding only ssid and language, seen ends
        // as 1 | 4 = 5.
        int seen = 0;
        String ssid = null;
        String psk = null;
        String language = null;
        String bindKey = null;
        String regionId = null;
        while (reading) {
            // The decoder reports -1 once the structure has no more elements, which ends the loop;
            // the other indexes may arrive in any order.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    ssid = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    psk = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Nullable elements are read through StringSerializer, so an explicit null is
                    // accepted and stored as null.
                    language = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, language);
                    seen |= 4;
                    break;
                case 3:
                    bindKey = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, bindKey);
                    seen |= 8;
                    break;
                case 4:
                    regionId = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, regionId);
                    seen |= 16;
                    break;
                // An unknown index throws UnknownFieldException instead of returning a partial
                // object.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Fields that were never read stay null; the bitmask tells the constructor which ones were
        // actually present.
        return new BleConnectWiFiCommandData(seen, ssid, psk, language, bindKey, regionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
