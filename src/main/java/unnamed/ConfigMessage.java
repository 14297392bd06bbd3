package unnamed;

/**
 * The config message nested in AppSettingsMessage (its primary and fallback configs); an unset
 * config reads as the default instance.
 */
public final class ConfigMessage extends SelfArgIntMethodMessage implements IntMethodMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** 1 the initialization state (always initialized), 4 a new instance, 6 the default instance. */
    @Override
    public Object m(int method, SelfArgIntMethodMessage argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
