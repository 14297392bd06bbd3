/*
 * Serializer for a packet type with no fields. Its descriptor declares zero elements, so encoding
 * writes an empty structure and decoding accepts only a structure that ends at once. The static
 * block builds the one shared instance and then a descriptor that names that instance as its
 * owner.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class BleWifiListReqV1PacketSerializer implements GeneratedSerializer {
    public static final BleWifiListReqV1PacketSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        BleWifiListReqV1PacketCompanion companion = BleWifiListReqV1Packet.Companion;
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = input.decodeElementIndex(descriptor);
        // -1 is the decoder's signal that no elements remain. Any real element index means the
        // input carries a field this type lacks, so the field is rejected.
        if (index == -1) {
            input.endStructure(descriptor);
            return new BleWifiListReqV1Packet();
        }

        throw new UnknownFieldException(index);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Empty because the descriptor has no elements.
        return new KSerializer[0];
    }

    static {
        BleWifiListReqV1PacketSerializer serializer = new BleWifiListReqV1PacketSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.packet.v1.BleWifiListReqV1Packet", serializer, 0);
    }
}
