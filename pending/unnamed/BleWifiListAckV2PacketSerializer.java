package unnamed;

import java.util.List;

public final class BleWifiListAckV2PacketSerializer implements tv4 {

    public static final BleWifiListAckV2PacketSerializer INSTANCE;
    private static final ui8 descriptor;

    static {
        BleWifiListAckV2PacketSerializer bleWifiListAckV2PacketSerializer = new BleWifiListAckV2PacketSerializer();
        INSTANCE = bleWifiListAckV2PacketSerializer;
        // The three elements are registered in index order 0, 1, 2, and the encode and decode
        // branches below address them by those same indices, so reordering these calls changes the
        // wire layout.
        du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.ble.packet.v2.BleWifiListAckV2Packet", bleWifiListAckV2PacketSerializer, 3);
        pluginGeneratedSerialDescriptor.k("success", false);
        pluginGeneratedSerialDescriptor.k("completed", false);
        pluginGeneratedSerialDescriptor.k("ssidList", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object obj) {
        BleWifiListAckV2Packet packet = (BleWifiListAckV2Packet) obj;
        ui8 serialDescriptor = descriptor;
        h72 beginStructure = encoder.c(serialDescriptor);
        lb6[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        ma1 booleanSerializer = ma1.a;
        beginStructure.A(serialDescriptor, 0, booleanSerializer, packet.success);
        beginStructure.A(serialDescriptor, 1, booleanSerializer, packet.completed);
        // The ssidList serializer is taken from slot 2 of the packet's own lazySerializers array,
        // the same instance that b() and the decoder use.
        beginStructure.p(serialDescriptor, 2, (n56) lazySerializers[2].getValue(), packet.ssidList);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final n56[] b() {
        lb6[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        ma1 booleanSerializer = ma1.a;
        // Child serializers are returned in element order, two booleans then the list, matching
        // the descriptor indices.
        return new n56[]{kab.a(booleanSerializer), kab.a(booleanSerializer), (n56) lazySerializers[2].getValue()};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 serialDescriptor = descriptor;
        g72 beginStructure = decoder.c(serialDescriptor);
        lb6[] lazySerializers = BleWifiListAckV2Packet.lazySerializers;
        Boolean success = null;
        Boolean completed = null;
        List ssidList = null;
        boolean reading = true;
        // Bitmask of elements actually read: bit 1 success, bit 2 completed, bit 4 ssidList; e.g.
        // reading only success and ssidList gives 5.
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                success = (Boolean) beginStructure.w(serialDescriptor, 0, ma1.a, success);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                completed = (Boolean) beginStructure.w(serialDescriptor, 1, ma1.a, completed);
                i |= 2;
            } else {
                // Any index other than 0, 1, 2 or the -1 end marker is handed to jq4.j and
                // decoding yields null.
                if (decodeElementIndex != 2) {
                    jq4.j(decodeElementIndex);
                    return null;
                }
                ssidList = (List) beginStructure.q(serialDescriptor, 2, (n56) lazySerializers[2].getValue(), ssidList);
                i |= 4;
            }
        }
        // The structure is closed only after the -1 end marker ends the loop.
        beginStructure.a(serialDescriptor);
        return new BleWifiListAckV2Packet(i, success, completed, ssidList);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
