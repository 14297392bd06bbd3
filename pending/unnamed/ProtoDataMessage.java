/*
 * Protobuf-lite message class whose dynamicMethod answers requests by numeric code. The answers
 * are a constant byte, schema info, a new instance, a wrapper over the default instance, the
 * shared default instance itself, or a parser created on first use. The default instance is
 * created and passed to ProxyHost.o when the class is initialised.
 */
package unnamed;

public final class ProtoDataMessage extends ProxyHost {
    private static volatile Parser PARSER;
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status = 1;
    /**
     * Starts as the shared empty list.
     */
    private ProtoList items = ProtoArrayList.EMPTY_LIST;

    static {
        ProtoDataMessage message = new ProtoDataMessage();
        DEFAULT_INSTANCE = message;
        ProxyHost.o(ProtoDataMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes start at 1, so code 1 maps to case 0. Code 2 and any code above 7 reach the
        // default branch.
        int i1 = i - 1;
        switch (i1) {
            case 0:
                return (byte) 1;
            case 2:
                // Lists ProtoFields.l and the ProtoDataEntry class among empty strings for the
                // schema info built from the default instance.
                Object[] objects = new Object[]{"", "", ProtoFields.l, "", ProtoDataEntry.class};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without the lock, then read
                // again under the class lock, so only one GeneratedParser is ever stored.
                Parser parser = ProtoDataMessage.PARSER;
                if (parser == null) {
                    Parser parser1;
                    synchronized (ProtoDataMessage.class) {
                        parser1 = ProtoDataMessage.PARSER;
                        if (parser1 == null) {
                            parser1 = new GeneratedParser(ProtoDataMessage.DEFAULT_INSTANCE);
                            ProtoDataMessage.PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            default:
                throw null;
        }
    }
}
