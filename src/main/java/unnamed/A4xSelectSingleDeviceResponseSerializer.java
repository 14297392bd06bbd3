/*
 * Serializes SelectDeviceResponse as a three-element structure: nullable msg at index 0, int
 * result at index 1, and nullable data at index 2 handled by A4xRawDeviceNodeSerializer. The
 * single INSTANCE and its descriptor are built once in the static block. serialize, deserialize
 * and childSerializers all depend on these index positions agreeing.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class A4xSelectSingleDeviceResponseSerializer implements GeneratedSerializer {
    public static final A4xSelectSingleDeviceResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        A4xSelectSingleDeviceResponseSerializer serializer = new A4xSelectSingleDeviceResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGenerated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xSelectSingleDeviceResponse", serializer, 3);
        // true marks an element optional, so result is the only element declared required.
        pluginGenerated.addElement("msg", true);
        pluginGenerated.addElement("result", false);
        pluginGenerated.addElement("data", true);
        descriptor = pluginGenerated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SelectDeviceResponse response = (SelectDeviceResponse) value;
        String msg = response.msg;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // msg is written only when it is non-null or the encoder asks for defaults to be written,
        // so a null msg is normally left out rather than written as null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || msg != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, msg);
        }
        int result = response.result;
        DeviceConfig2 data = response.data;
        // result has no such check and is written on every call; data follows the same rule as
        // msg.
        output.encodeIntElement(serialDescriptor, 1, result);
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || data != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, A4xRawDeviceNodeSerializer.INSTANCE, data);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableMsg = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableData = BuiltinSerializersKt.getNullable(A4xRawDeviceNodeSerializer.INSTANCE);
        // Order must match descriptor indices 0, 1 and 2.
        return new KSerializer[]{nullableMsg, IntSerializer.INSTANCE, nullableData};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Bits 1, 2 and 4 record which of msg, result and data were decoded; input carrying only
        // result and data gives 6, which the SelectDeviceResponse constructor receives along with
        // the decoded values.
        int seenMask = 0;
        int result = 0;
        String msg = null;
        DeviceConfig2 data = null;
        while (z) {
            int index = input.decodeElementIndex(descriptor2);
            // -1 from decodeElementIndex ends the loop; elements are handled in whatever order the
            // decoder reports them.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current data is handed in as the previous value, and a repeated
                            // key decodes again and overwrites the variable.
                            data = (DeviceConfig2) input.decodeNullableSerializableElement(descriptor2, 2, A4xRawDeviceNodeSerializer.INSTANCE, data);
                            seenMask |= 4;
                            continue;
                        }
                        // Any index other than 0 to 2 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    result = input.decodeIntElement(descriptor2, 1);
                    seenMask |= 2;
                    continue;
                }
                msg = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, msg);
                seenMask |= 1;
                continue;
            }
            z = false;
        }
        // endStructure is reached only after -1 is seen, because an unknown index throws first.
        input.endStructure(descriptor2);
        return new SelectDeviceResponse(seenMask, msg, result, data);
    }
}
