/*
 * Encodes and decodes a device event with kotlinx.serialization as four elements: type is
 * required, while serialNumber, reason and data are optional. The serializer for type comes from
 * the lazily built DeviceEventInfo.lazyFields[0], which serialize, childSerializers and
 * deserialize all use. deserialize reads elements in decoder order, sets one bit per element in
 * readFlags, and passes the mask and the values to the DeviceEventInfo constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceManagerEventSerializer implements GeneratedSerializer {
    public static final DeviceManagerEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceEventInfo value = (DeviceEventInfo) obj;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Reading the Lazy creates the type serializer on first use and reuses it after that.
        KSerializer typeSerializer = (KSerializer) DeviceEventInfo.lazyFields[0].getValue();
        // value5 is element 1, value4 is element 2 and value3 is element 3, following the
        // descriptor order serialNumber, reason, data.
        DeviceManagerEventType value2 = value.type;
        String value3 = value.data;
        Integer value4 = value.reason;
        String value5 = value.serialNumber;
        // type is written with no null check, as a non-nullable element.
        output.encodeSerializableElement(serialDesc, 0, typeSerializer, value2);
        // A null optional element is dropped unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value4 != null) {
            // reason is a boxed Integer, which the int serializer encodes as a nullable element.
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value4);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value3);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = DeviceEventInfo.lazyFields;
        // Entry order must match the descriptor indices: the non-null type serializer first, then
        // three nullable ones.
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public DeviceEventInfo deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder streamDecoder = decoder.beginStructure(serialDesc);
        Lazy[] lazyValueArr = DeviceEventInfo.lazyFields;
        DeviceManagerEventType eventType = null;
        String reason = null;
        Integer errorCode = null;
        String serial = null;
        boolean running = true;
        // Bits: 1 type, 2 serialNumber, 4 reason, 8 data. An event that carries only type and data
        // yields 1 | 8 = 9.
        int readFlags = 0;
        while (running) {
            int index = streamDecoder.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in so the decoder can merge into it if the same
                    // element appears again.
                    eventType = (DeviceManagerEventType) streamDecoder.decodeSerializableElement(serialDesc, 0, (KSerializer) lazyValueArr[0].getValue(), eventType);
                    readFlags |= 1;
                } else if (index == 1) {
                    // Despite the names, reason holds element 1 (serialNumber), errorCode holds
                    // element 2 (reason), and serial holds element 3 (data).
                    reason = (String) streamDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, reason);
                    readFlags |= 2;
                } else if (index == 2) {
                    errorCode = (Integer) streamDecoder.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, errorCode);
                    readFlags |= 4;
                } else if (index != 3) {
                    // Any index other than 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    serial = (String) streamDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, serial);
                    readFlags |= 8;
                }
            } else {
                running = false;
            }
        }
        streamDecoder.endStructure(serialDesc);
        // After the mask, the arguments follow descriptor order: type, serialNumber, reason, data.
        return new DeviceEventInfo(readFlags, eventType, reason, errorCode, serial);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceManagerEventSerializer deviceManagerEventSerializer = new DeviceManagerEventSerializer();
        INSTANCE = deviceManagerEventSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.manager.DeviceManagerEvent", deviceManagerEventSerializer, 4);
        // false marks type as required; the other three elements are optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
