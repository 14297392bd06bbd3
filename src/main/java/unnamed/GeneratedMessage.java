/*
 * A message type whose s method dispatches on a numeric code, returning a marker byte, message
 * info, a new instance, a builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class GeneratedMessage extends ProxyHostMessage {
    /**
     * volatile so a parser published by one thread inside the lock is seen fully built by threads
     * that read it without locking.
     */
    private static volatile TypedMessageParser PARSER;
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestampMs;
    private String text = "";

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        ProxyHostMessage.o(GeneratedMessage.class, generatedMessage);
    }

    @Override
    public final Object s(int method) {
        // Codes are shifted down by one: s(7) gives index 6 and returns the parser, while s(2)
        // gives index 1, matches no branch and reaches throw null, which raises
        // NullPointerException.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new GeneratedMessage();
        }
        if (index == 4) {
            return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // Lazily created parser, double-checked under the class lock
        TypedMessageParser parser = PARSER;
        if (parser == null) {
            synchronized (GeneratedMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ProxyHostMessageParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return parser;
    }
}
