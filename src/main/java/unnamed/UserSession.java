package unnamed;

/**
 * The SDK session: there is one, DEFAULT (also named INSTANCE, instance and current). It carries the
 * SDK configuration and the directories taken from it; AccountManager.configure updates both.
 */
public final class UserSession {
    public static final UserSession DEFAULT = new UserSession();
    public static final UserSession INSTANCE = DEFAULT;
    public static final UserSession instance = DEFAULT;
    public static final UserSession current = DEFAULT;
    public static final SdkConfiguration defaultConfiguration = SdkConfiguration.current;

    /** Where saved screenshots go: the configuration's external files directory. */
    public static volatile String storageDir;
    /** The cache directory for temporary files: the configuration's cache root. */
    public static volatile String cacheDir;

    /** The SDK's log tag; the SDK's loggers append their part to it. */
    public final String tag = "NetvueSDK";
    public volatile String rootDir;
    public volatile String recordDir;

    /** Takes the directories from the configuration. */
    public static void update(SdkConfiguration config) {
        DEFAULT.rootDir = config.rootDir;
        DEFAULT.recordDir = config.recordDir;
        storageDir = config.externalFilesPath;
        cacheDir = config.cacheRoot;
    }

    private UserSession() {
    }
}
