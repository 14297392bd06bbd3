/*
 * Message type holding a single boolean flag; its runtime operations are selected by number
 * through dynamicMethod and backed by one default instance registered with ProxyHost when the
 * class loads.
 */
package unnamed;

public final class FlagsMessage extends ProxyHost {
    private static final FlagsMessage DEFAULT_INSTANCE;
    /**
     * Built on first request in dynamicMethod and shared afterwards; volatile lets the
     * double-checked creation publish a fully built parser.
     */
    private static volatile Parser PARSER;
    private int bitField0_;
    private boolean enabled_;

    public boolean getEnabled() {
        return this.enabled_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selectors are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a holder, 6 the default instance and 7 the parser; 2 and any other value
        // reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        ProxyHost.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
