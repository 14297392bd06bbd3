package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * NVProtocolLoginToRelayPacket, as NVProtocolLoginToRelayPacketSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class NVProtocolLoginToRelayPacket {
    public final String clientID;
    public final int callType;
    public final String ticket;

    /** The deserializing constructor: seen must hold every required bit (7). */
    public NVProtocolLoginToRelayPacket(String clientID, int seen, int callType, String ticket) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NVProtocolLoginToRelayPacketSerializer.INSTANCE.getDescriptor());
        }
        this.clientID = clientID;
        this.callType = callType;
        this.ticket = ticket;
    }
}
