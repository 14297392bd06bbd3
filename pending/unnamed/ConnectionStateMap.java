package unnamed;

/**
 * Maps each ConnectionState ordinal to a fixed case number from 1 to 6 for switch statements. Any
 * ordinal not listed stays 0.
 */
public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        // If a constant is missing, its slot stays 0 and class initialisation does not fail.
        try {
            map[ConnectionState.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Disconnecting.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Disconnected.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.Idle.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = map;
    }
}
