package unnamed;

/**
 * Branch numbers of the session's when over RemoteVideoState, indexed by ordinal: 1 Starting and
 * 2 Decoding (video is coming), 3 Frozen and 4 Failed (the stream failed); 0 (Stopped) matches no
 * branch.
 */
public final class SessionWhenMappings {
    public static final int[] $SwitchMap$unnamed$RemoteVideoState;

    static {
        int[] map = new int[RemoteVideoState.values().length];
        map[RemoteVideoState.Starting.ordinal()] = 1;
        map[RemoteVideoState.Decoding.ordinal()] = 2;
        map[RemoteVideoState.Frozen.ordinal()] = 3;
        map[RemoteVideoState.Failed.ordinal()] = 4;
        $SwitchMap$unnamed$RemoteVideoState = map;
    }

    private SessionWhenMappings() {
    }
}
