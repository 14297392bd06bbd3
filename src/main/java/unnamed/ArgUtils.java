package unnamed;

import java.util.Map;

/**
 * Reads the values the Flutter side passes with a player call. The device is named by the
 * "serialNumber" entry of the call's argument map, the key every handler of the app reads it
 * under; freePlayer and the view release calls pass the id itself as their whole argument.
 */
public final class ArgUtils {
    private ArgUtils() {
    }

    /** The "serialNumber" entry of the argument map; null when the map or the entry is missing. */
    public static String getSerial(Object args) {
        Map<?, ?> map = (Map<?, ?>) args;
        return map != null ? (String) map.get("serialNumber") : null;
    }

    /** An argument that is itself an id: the argument as a String (null stays null). */
    public static String stringValue(Object arg) {
        return (String) arg;
    }

    /**
     * The render a player call names: the "renderId" entry of the argument map (the primary render,
     * beside "secondaryRenderId"), or, when the argument is not a map, the argument itself as the id.
     */
    public static String getId(Object args) {
        if (args instanceof Map) {
            return (String) ((Map<?, ?>) args).get("renderId");
        }
        return (String) args;
    }

    /**
     * The player settings of a player call, read from the argument map under the names the players
     * log them by (enableRtc, forSingleLens, agoraProductCodes, relay, p2p); a missing entry, or a
     * missing map, keeps RtcSettings' default (null: RTC off, relay and P2P allowed), and the
     * settings not named here keep their defaults too.
     */
    @SuppressWarnings("unchecked")
    public static RtcSettings getSettings(Object args) {
        Map<?, ?> map = args instanceof Map ? (Map<?, ?>) args : java.util.Collections.emptyMap();
        return new RtcSettings(
                (Boolean) map.get("enableRtc"),
                (Boolean) map.get("forSingleLens"),
                (java.util.List<String>) map.get("agoraProductCodes"),
                (Boolean) map.get("relay"),
                (Boolean) map.get("p2p"),
                true, false, false, null, null, null, false, null);
    }
}
