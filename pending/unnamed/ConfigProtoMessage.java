/*
 * Protobuf-lite message whose behaviour is reached through one dispatch method keyed by an
 * operation code. A default instance is built and registered with the base class when the class
 * loads. dispatch hands out that instance, new instances, builders, schema info and a lazily
 * created parser that every caller shares.
 */
package unnamed;

public final class ConfigProtoMessage extends ProxyHost {
    /**
     * Shared default, also used as the prototype for builders and the parser.
     */
    private static final ConfigProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dispatch shows a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    private int bitField0_;
    private ConfigValue config;
    private String tag_ = "";
    private String label_ = "";

    static {
        ConfigProtoMessage configProtoMessage = new ConfigProtoMessage();
        DEFAULT_INSTANCE = configProtoMessage;
        ProxyHost.register(ConfigProtoMessage.class, configProtoMessage);
    }

    @Override 
    public final Object dispatch(int i) {
        Parser parser;
        // Cases are offset by one from the code passed in, so code 1 reaches case 0, and code 2
        // falls to default.
        switch (i - 1) {
            case 0:
                // Returns 1 for the initialized query.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ConfigProtoMessage defaultInstance = ConfigProtoMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigProtoMessage();
            case 4:
                return new ConfigBuilder(ConfigProtoMessage.DEFAULT_INSTANCE);
            case 5:
                return ConfigProtoMessage.DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = ConfigProtoMessage.PARSER;
                parser = parser2;
                // Double-checked locking: the second read inside the class lock ensures that only
                // one parser is created, even if several threads first see null.
                if (parser2 == null) {
                    synchronized (ConfigProtoMessage.class) {
                        parser = ConfigProtoMessage.PARSER;
                        if (parser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(ConfigProtoMessage.DEFAULT_INSTANCE);
                            ConfigProtoMessage.PARSER = defaultInstanceParser;
                            return defaultInstanceParser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any code that is not handled.
                throw null;
        }
    }
}
