package unnamed;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$unnamed$c90;

    static {
        int[] ordinals = new int[ConnectionEvent.values().length];
        try {
            ordinals[ConnectionEvent.interrupted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from this version of the enum
        }
        try {
            ordinals[ConnectionEvent.connectionLost.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing from this version of the enum
        }
        $SwitchMap$unnamed$c90 = ordinals;
    }
}
