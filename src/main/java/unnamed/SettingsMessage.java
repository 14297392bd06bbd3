/*
 * Protobuf-lite style message holding two strings, label and value, that start out empty. A shared
 * default instance is registered with the base when the class loads. dynamicMethod is the base's
 * single entry point: one integer selects what it returns, such as a new instance, the default
 * instance, message info or the shared parser.
 */
package unnamed;

public final class SettingsMessage extends ProxyHost {
    private int bitField;
    private String label;
    private String value;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile MessageParser PARSER;

    static {
        // Runs at class load, so the base can look up the default instance by class before any
        // message is built.
        ProxyHost.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        // Both fields start as empty strings, never null, so the getters return "" until parsing
        // sets them.
        String str = "";
        label = str;
        value = str;
    }

    @Override // unnamed.ProxyHost
    public final Object dynamicMethod(int i) {
        // The argument is offset by one, e.g. 7 selects case 6, the parser. Codes 2 and any
        // unlisted value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                String str = "";
                return new RawMessageInfo(defaultInstance, str, objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means one GeneratedParser is
                // created and every thread sees the same published instance.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }
}
