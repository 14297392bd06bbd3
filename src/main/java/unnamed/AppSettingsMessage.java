/*
 * Holds a settings record made of a label, two nested config messages and four strings for a host,
 * base path, key and user agent, with every string starting empty. One shared default instance is
 * created at class load and passed to the superclass's static hook. The override of m returns that
 * instance, fresh instances, a builder or a message-info object, depending on the requested code.
 * Readers of the two nested configs never get null, because an unset one is replaced by
 * ConfigMessage's default instance.
 */
package unnamed;

public final class AppSettingsMessage extends SelfArgIntMethodMessage implements IntMethodMessageOrBuilder {
    private static final AppSettingsMessage DEFAULT_INSTANCE = new AppSettingsMessage();
    private int bitField;
    private String label = "";
    private ConfigMessage primaryConfig;
    private ConfigMessage fallbackConfig;
    private String hostName = "";
    private String basePath = "";
    private String apiKey = "";
    private String userAgent = "";

    static {
        SelfArgIntMethodMessage.h(AppSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static AppSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation; unknown requests yield null.
    @Override
    public final Object m(int methodToInvoke, SelfArgIntMethodMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                // Code 1 yields the value 1 boxed as a Byte, not an Integer.
                byte b = 1;
                return b;
            }
            case 3: {
                // Code 3 wraps the default instance, an empty string and an array of eight empty
                // strings in a RawMessageInfo.
                Object[] object = new Object[]{"", "", "", "", "", "", "", ""};
                String string = "";
                AppSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, string, object);
            }
            case 4: {
                // Code 4 returns a new instance whose fields hold their declared initial values.
                return new AppSettingsMessage();
            }
            case 5: {
                // Code 5 returns a builder seeded with the shared default instance.
                return new PlainMessageBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final ConfigMessage getFallbackConfig() {
        // A null field means unset, so the shared ConfigMessage default is returned instead and
        // callers need no null check.
        ConfigMessage configMessage = this.fallbackConfig;
        if (configMessage == null) {
            configMessage = ConfigMessage.getDefaultInstance();
        }
        return configMessage;
    }

    public final ConfigMessage getPrimaryConfig() {
        // Same null-to-default substitution as getFallbackConfig.
        ConfigMessage configMessage = this.primaryConfig;
        if (configMessage == null) {
            configMessage = ConfigMessage.getDefaultInstance();
        }
        return configMessage;
    }

    public final String getHostName() {
        // The field starts as an empty string, so an unset host name reads as empty, not null.
        return this.hostName;
    }

    public final String getBasePath() {
        return this.basePath;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getLabel() {
        return this.label;
    }
}
