/*
 * Converts BleLoginAckV1Packet objects to and from a three-element structure: status and deviceId
 * strings plus a supported list, all marked required in the descriptor. The list's serializer is
 * not fixed here. serialize, childSerializers and deserialize each take it from the lazy array
 * BleLoginAckV1Packet.childSerializers at index 2, which resolves it on first use. Reading accepts
 * elements in any order and hands a presence bit mask, together with the values read, to the
 * packet constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BleLoginAckV1PacketSerializer implements ChildrenSerializer {
    public static final BleLoginAckV1PacketSerializer INSTANCE = new BleLoginAckV1PacketSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.packet.v1.BleLoginAckV1Packet", INSTANCE, 3);
        generated.addElement("status", false);
        generated.addElement("deviceId", false);
        // The encode and decode calls below use these element indexes 0, 1 and 2, so the order
        // here must not change on its own.
        generated.addElement("supported", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BleLoginAckV1Packet packet = (BleLoginAckV1Packet) obj;
        // Throws NullPointerException for a null packet before the structure is begun.
        packet.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializersArr = BleLoginAckV1Packet.childSerializers;
        composite.encodeStringElement(serialDescriptor, 0, packet.status);
        composite.encodeStringElement(serialDescriptor, 1, packet.deviceId);
        // Index 2 of the shared lazy array must hold the list's serializer. getValue creates it on
        // the first call.
        composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializersArr[2].getValue(), packet.supported);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializersArr = BleLoginAckV1Packet.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializersArr[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] serializersArr;
        BleLoginAckV1Packet packet;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        serializersArr = BleLoginAckV1Packet.childSerializers;
        String status = null;
        boolean reading = true;
        // Bit 1 marks status, bit 2 deviceId and bit 4 supported, so a full packet yields mask 7.
        // Unread elements stay null.
        int mask = 0;
        String deviceId = null;
        List list = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain and ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0..2 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value, so a repeated
                        // supported element is decoded with the earlier list available to the
                        // decoder.
                        list = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializersArr[2].getValue(), list);
                        mask |= 4;
                    } else {
                        deviceId = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    status = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        packet = new BleLoginAckV1Packet(mask, status, deviceId, list);
        return packet;
    }
}
