/*
 * serializer() returns the shared BleWifiListAckV2PacketSerializer singleton on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FlagsResponseCompanion {
    public final KSerializer serializer() {
        return BleWifiListAckV2PacketSerializer.INSTANCE;
    }
}
