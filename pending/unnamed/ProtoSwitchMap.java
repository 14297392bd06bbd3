package unnamed;

/**
 * Maps each nv4 constant to a fixed case number from 1 to 7, so switches do not depend on enum
 * ordinals. Unlisted constants stay 0.
 */
public abstract class ProtoSwitchMap {
    public static final int[] $SwitchMap$unnamed$nv4 = new int[nv4.values().length];

    static {
        // Catching NoSuchFieldError lets the class load when a constant is absent at runtime. That
        // slot then stays 0.
        try {
            $SwitchMap$unnamed$nv4[nv4.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv4[nv4.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
