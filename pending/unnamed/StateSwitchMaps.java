package unnamed;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PlaybackState;
    public static final int[] $SwitchMap$unnamed$StreamStatus;

    static {
        int[] playbackStates = new int[PlaybackState.values().length];
        try {
            playbackStates[PlaybackState.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Streaming.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Buffering.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Disconnected.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            playbackStates[PlaybackState.Paused.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlaybackState = playbackStates;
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
