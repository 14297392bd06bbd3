/*
 * kotlinx serializer for IoTUpgradeFirmwareV1CMD, which has no elements. serialize writes an empty
 * structure without reading the object. deserialize accepts only an immediately empty structure
 * and then returns a new instance. Any element index the decoder reports instead causes
 * UnknownFieldException. The shared descriptor is created once when the class loads and declares
 * zero elements.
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
import kotlinx.serialization.UnknownFieldException;

public final class IoTUpgradeFirmwareV1CMDSerializer implements GeneratedSerializer {
    public static final IoTUpgradeFirmwareV1CMDSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        // The object argument is never read, so every instance encodes the same way.
        final SerialDescriptor descriptor = IoTUpgradeFirmwareV1CMDSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // An empty array, matching the zero elements declared in the descriptor.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = IoTUpgradeFirmwareV1CMDSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // decodeElementIndex is called only once, so its first result must be -1. endStructure is
        // called only on that path.
        final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
        if (decodeElementIndex == -1) {
            beginStructure.endStructure(descriptor);
            return new IoTUpgradeFirmwareV1CMD();
        }
        throw new UnknownFieldException(decodeElementIndex);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IoTUpgradeFirmwareV1CMDSerializer.descriptor;
    }

    static {
        INSTANCE = new IoTUpgradeFirmwareV1CMDSerializer();
        // The final 0 is the element count.
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTUpgradeFirmwareV1CMD", IoTUpgradeFirmwareV1CMDSerializer.INSTANCE, 0);
    }
}
