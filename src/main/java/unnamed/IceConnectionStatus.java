package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * A peer connection's ICE connection state as the WebRTC client logs it (PeerConnection.IceConnectionState; PeerStateMapper.ice).
 */
public enum IceConnectionStatus {
    New,
    Checking,
    Connected,
    Completed,
    Failed,
    Disconnected,
    Closed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
