/*
 * Lookup tables from enum ordinals to small case numbers, so that switches over PlayerState and
 * StreamStatus can branch on fixed numbers. Any slot left unset stays 0, which matches no case.
 */
package unnamed;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PlaybackState;
    public static final int[] $SwitchMap$unnamed$StreamStatus;

    static {
        int[] playbackStates = new int[PlayerState.values().length];
        // Each assignment is wrapped on its own, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that slot only. That slot stays 0 while the others are still
        // filled. PlayerState.Error, for example, maps to 5.
        try {
            playbackStates[PlayerState.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Streaming.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Buffering.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Disconnected.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlayerState.Paused.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlaybackState = playbackStates;
        // Sized from StreamStatus.values(), so every ordinal has a slot, even for constants not
        // listed here.
        int[] streamStatuses = new int[StreamStatus.values().length];
        try {
            streamStatuses[StreamStatus.Streaming.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            streamStatuses[StreamStatus.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            streamStatuses[StreamStatus.Disconnected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StreamStatus = streamStatuses;
    }
}
