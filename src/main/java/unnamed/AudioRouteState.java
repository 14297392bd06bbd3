package unnamed;

/** Which external audio outputs are present: a wired headset, Bluetooth SCO, Bluetooth A2DP. */
public final class AudioRouteState {
    public final boolean wiredHeadset;
    public final boolean bluetoothSco;
    public final boolean bluetoothA2dp;

    public AudioRouteState(boolean wiredHeadset, boolean bluetoothSco, boolean bluetoothA2dp) {
        this.wiredHeadset = wiredHeadset;
        this.bluetoothSco = bluetoothSco;
        this.bluetoothA2dp = bluetoothA2dp;
    }
}
