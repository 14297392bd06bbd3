/*
 * Models a protobuf-lite message with account, preferences and extras fields, and records which
 * fields are set as bits in bitField0_. One default instance is built and registered with the
 * runtime in the static block. That instance backs newBuilder and the builder and instance
 * requests served by m.
 */
package unnamed;

public final class UserSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * Presence bits: 0x0001 for account, 0x0002 for preferences.
     */
    private int bitField0_;

    private Account account_;

    private Preferences preferences_;

    private Extras extras_;

    public static UserSettingsBuilder newBuilder() {
        return (UserSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Static setters write the field directly on the given message, then set its presence bit.
     */
    public static void setAccount(UserSettings i, Account account) {
        i.account_ = account;
        i.bitField0_ |= 0x0001;
    }

    public static void setPreferences(UserSettings i, Preferences preferences) {
        i.preferences_ = preferences;
        i.bitField0_ |= 0x0002;
    }

    // Returns the object requested by the generated-message method index; unhandled indexes yield null.
    @Override
    public final Object m(int methodToInvoke, GeneratedMessageLite arg0) {
        switch (methodToInvoke) {
            case 1:

                return (byte) 1;
            case 3: {
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new UserSettings();

            }
            case 5: {

                return new UserSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 6:

                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final UserSettings DEFAULT_INSTANCE;

    static {
        // Must run before registration so that a non-null instance is registered for lookup by
        // class.
        DEFAULT_INSTANCE = new UserSettings();

        GeneratedMessageLite.registerDefaultInstance(UserSettings.class, DEFAULT_INSTANCE);
    }

}
