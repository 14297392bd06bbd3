package unnamed;

/**
 * The switch map of an Agora channel's connection state (ConnectionState) in
 * ConnectionStateUpdateJob: Reconnecting is case 1 (the player waits again, StreamStateUpdater's
 * onStopped), Failed is case 2 (should the session reconnect: DeviceStateCoroutine switches it to
 * Error). Any other state stays 0 and matches no case.
 */
public abstract class RtcConnectionStateMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        map[ConnectionState.Reconnecting.ordinal()] = 1;
        map[ConnectionState.Failed.ordinal()] = 2;
        $SwitchMap$unnamed$ConnectionState = map;
    }
}
