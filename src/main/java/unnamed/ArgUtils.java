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
}
