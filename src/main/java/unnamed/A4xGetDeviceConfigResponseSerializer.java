/*
 * Converts the device-config response to and from kotlinx.serialization formats. The response has
 * a required int result, plus an optional nullable msg string and an optional nullable data
 * object. deserialize reads elements in whatever order the decoder reports them, builds a bitmask
 * of the ones seen, and hands it with the values to the response's mask constructor. serialize
 * always writes result, and writes the two optional elements only when set or when the format asks
 * for defaults. The static descriptor fixes element indices 0 to 2, and both methods and
 * childSerializers must keep that same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class A4xGetDeviceConfigResponseSerializer implements GeneratedSerializer {
    public static final A4xGetDeviceConfigResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new A4xGetDeviceConfigResponseSerializer();
        // INSTANCE is created first so it can be passed as the descriptor's serializer. The
        // false/true flags mark result as required and msg and data as optional.
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetDeviceConfigResponse", A4xGetDeviceConfigResponseSerializer.INSTANCE, 3);
        ((PluginGeneratedSerialDescriptor) A4xGetDeviceConfigResponseSerializer.descriptor).addElement("result", false);
        ((PluginGeneratedSerialDescriptor) A4xGetDeviceConfigResponseSerializer.descriptor).addElement("msg", true);
        ((PluginGeneratedSerialDescriptor) A4xGetDeviceConfigResponseSerializer.descriptor).addElement("data", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: 0 is the int, 1 the nullable string, 2 the
        // nullable device config.
        return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)A4xDeviceConfigSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = A4xGetDeviceConfigResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Loop flag, cleared when decodeElementIndex returns -1, the end-of-structure marker.
        int capacity = 1;
        // Bitmask of decoded elements: 0x1 is result, 0x2 is msg, 0x4 is data. Input holding only
        // result and data yields 0x5.
        int elementIndex = 0;
        int result = 0;
        String s = null;
        DeviceProfile a4xDeviceConfig = null;
        while (capacity != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                capacity = 0;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // Any index above 2 throws UnknownFieldException.
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    a4xDeviceConfig = (DeviceProfile)beginStructure.decodeNullableSerializableElement(descriptor, 2, (KSerializer)A4xDeviceConfigSerializer.INSTANCE, (Object)a4xDeviceConfig);
                    elementIndex |= 0x4;
                }
                else {
                    s = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)s);
                    elementIndex |= 0x2;
                }
            }
            else {
                result = beginStructure.decodeIntElement(descriptor, 0);
                elementIndex |= 0x1;
            }
        }
        // endStructure runs only after the -1 marker, so the decoder finishes the object before
        // the response is built.
        beginStructure.endStructure(descriptor);
        return new A4xGetDeviceConfigResponse(elementIndex, result, s, a4xDeviceConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return A4xGetDeviceConfigResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final A4xGetDeviceConfigResponse a4xGetDeviceConfigResponse = (A4xGetDeviceConfigResponse)o;
        // getClass() throws NullPointerException on a null value before the encoder is opened.
        a4xGetDeviceConfigResponse.getClass();
        final int result = a4xGetDeviceConfigResponse.result;
        final DeviceProfile data = a4xGetDeviceConfigResponse.data;
        final String msg = a4xGetDeviceConfigResponse.msg;
        final SerialDescriptor descriptor = A4xGetDeviceConfigResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeIntElement(descriptor, 0, result);
        // A null msg is left out unless the encoder is set to write default values. A non-null msg
        // is always written. The data element below follows the same rule.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || msg != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)msg);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || data != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, (KSerializer)A4xDeviceConfigSerializer.INSTANCE, (Object)data);
        }
        beginStructure.endStructure(descriptor);
    }
}
