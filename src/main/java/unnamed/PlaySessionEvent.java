package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A "play" event (version 2) decoded by AppHelper: the device serial number, the call type and the
 * TicketEndpoint / ChannelCredential entries taken from its param list.
 */
public final class PlaySessionEvent {
    public final String serialNumber;
    public final Integer callType;
    public final List entries;

    public PlaySessionEvent(String serialNumber, Integer callType, List entries) {
        this.serialNumber = serialNumber;
        this.callType = callType;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaySessionEvent)) {
            return false;
        }
        PlaySessionEvent o = (PlaySessionEvent) other;
        return Objects.equals(serialNumber, o.serialNumber) && Objects.equals(callType, o.callType)
                && Objects.equals(entries, o.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serialNumber, callType, entries);
    }

    @Override
    public String toString() {
        return "PlaySessionEvent(serialNumber=" + serialNumber + ", callType=" + callType + ", entries=" + entries + ")";
    }
}
