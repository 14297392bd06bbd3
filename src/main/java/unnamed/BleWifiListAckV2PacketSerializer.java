/*
 * Converts BleWifiListAckV2Packet to and from a kotlinx.serialization structure with three
 * elements: the nullable Booleans success and completed, and the list ssidList. The list
 * serializer is entry 2 of the packet class's lazySerializers array, and serialize,
 * childSerializers and deserialize all read it from there. deserialize gathers elements in decoder
 * order, marks each one it sees in a bit mask, and passes the mask and values to the packet
 * constructor. Every method uses the one descriptor from the static block.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BleWifiListAckV2PacketSerializer implements GeneratedSerializer {

    public static final BleWifiListAckV2PacketSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BleWifiListAckV2PacketSerializer bleWifiListAckV2PacketSerializer = new BleWifiListAckV2PacketSerializer();
        INSTANCE = bleWifiListAckV2PacketSerializer;
        // The serial name is the full string given here, and the count 3 matches the three
        // addElement calls, none of which is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.ble.packet.v2.BleWifiListAckV2Packet", bleWifiListAckV2PacketSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("completed", false);
        pluginGeneratedSerialDescriptor.addElement("ssidList", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BleWifiListAckV2Packet packet = (BleWifiListAckV2Packet) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // success and completed go through the nullable-element call, so a null Boolean is still
        // emitted as element 0 or 1 rather than rejected.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, packet.success);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, packet.completed);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), packet.ssidList);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The Boolean serializers are wrapped with getNullable to match the nullable encoding in
        // serialize; entry 2 is the same lazy list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        Boolean success = null;
        Boolean completed = null;
        List ssidList = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                success = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, success);
                // Bits 1, 2 and 4 stand for success, completed and ssidList. A packet with only
                // ssidList decoded gives i = 4, and one with all three gives 7.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                completed = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, completed);
                i |= 2;
            } else {
                // Any index other than 0, 1, 2 or the -1 end marker throws UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // getValue returns the lazily created list serializer held in entry 2, and the
                // ssidList decoded so far is passed in as the previous value.
                ssidList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), ssidList);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BleWifiListAckV2Packet(i, success, completed, ssidList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
