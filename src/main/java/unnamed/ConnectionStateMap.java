/*
 * Lookup table from PlayerState ordinals to case numbers 1 to 6 for switch statements, built once
 * when the class loads.
 */
package unnamed;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] map = new int[PlayerState.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation. Ordinals not listed also stay 0.
        try {
            map[PlayerState.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerState.Disconnecting.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerState.Disconnected.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerState.Idle.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = map;
    }
}
