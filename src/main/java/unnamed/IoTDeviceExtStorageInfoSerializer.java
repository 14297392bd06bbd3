/*
 * Writes and reads IoTDeviceExtStorageInfo through kotlinx.serialization with four nullable
 * fields: status (Int), totalSize, freeSize and recordedSize (Long). One shared descriptor fixes
 * element names and indices 0–3, and serialize, deserialize and childSerializers all follow that
 * index order. A null field is only written when the encoder asks for defaults. Decoding records
 * which indices were seen in a bitmask that goes to the model constructor along with the values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IoTDeviceExtStorageInfoSerializer implements GeneratedSerializer {
    public static final IoTDeviceExtStorageInfoSerializer INSTANCE = new IoTDeviceExtStorageInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All four elements are added with the optional flag set to true, so input may omit any of
        // them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceExtStorageInfo", INSTANCE, 4);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("totalSize", true);
        pluginDescriptor.addElement("freeSize", true);
        pluginDescriptor.addElement("recordedSize", true);
        descriptor = pluginDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        IoTDeviceExtStorageInfo value = (IoTDeviceExtStorageInfo) obj;
        Long recordedSize = value.recordedSize;
        Long freeSize = value.freeSize;
        Long totalSize = value.totalSize;
        Integer status = value.status;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written if the format asks for defaults or the value is non-null. By
        // default, null fields are left out of the output.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || totalSize != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, totalSize);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || freeSize != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, freeSize);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || recordedSize != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, recordedSize);
        }
        output.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0–3: a nullable Int first, then three nullable
        // Longs.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 is status, 2 is totalSize, 4 is freeSize and 8 is recordedSize. Reading only
        // status and freeSize gives 1 | 4 = 5.
        int seenFields = 0;
        Integer status = null;
        Long totalSize = null;
        Long freeSize = null;
        Long recordedSize = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 means the input has no more elements and ends the loop.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far is passed back in as the previous value for this
                    // element.
                    status = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, status);
                    seenFields |= 1;
                } else if (index == 1) {
                    totalSize = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, totalSize);
                    seenFields |= 2;
                } else if (index == 2) {
                    freeSize = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, freeSize);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Indices outside 0–3 go to DecodeErrors.unknownField. If that call
                        // returns, the method returns null and does not call endStructure.
                        DecodeErrors.unknownField(index);
                        return null;
                    }
                    recordedSize = (Long) input.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, recordedSize);
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // Fields never read stay null, and the mask tells the constructor which ones were actually
        // present.
        return new IoTDeviceExtStorageInfo(seenFields, status, totalSize, freeSize, recordedSize);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
