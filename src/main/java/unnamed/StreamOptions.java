package unnamed;

/**
 * The options message nested in StreamSettingsMessage (its options field); an unset field reads
 * as the default instance.
 */
public final class StreamOptions extends LiteMessage {
    private static final StreamOptions DEFAULT_INSTANCE = new StreamOptions();

    static {
        registerDefaultInstance(StreamOptions.class, DEFAULT_INSTANCE);
    }

    public static StreamOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** 1 the initialization state (always initialized), 4 a new instance, 6 the default instance. */
    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new StreamOptions();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
