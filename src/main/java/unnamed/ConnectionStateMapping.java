package unnamed;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$unnamed$c90;

    static {
        int[] ordinals = new int[ConnectionError.values().length];
        try {
            ordinals[ConnectionError.interrupted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from this version of the enum
        }
        try {
            ordinals[ConnectionError.connectionLost.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing from this version of the enum
        }
        $SwitchMap$unnamed$c90 = ordinals;
    }
}
