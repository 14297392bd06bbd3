/*
 * Message type with a flags int and name and value strings. Its shared default instance is created
 * and registered with IntMethodMessage at class load.
 */
package unnamed;

public final class StringPairMessage2 extends IntMethodMessage implements MessageLiteOrBuilder {
    private static final StringPairMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private String value_ = "";

    @Override
    public final Object dynamicMethod(int i, IntMethodMessage generatedMessage2) {
        // The runtime asks by number: 1 gives byte 1, 3 the message info over the default
        // instance, 4 a new empty message, 5 a MethodRecord and 6 the default instance. 2 and any
        // other number give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage2();
            case 4:
                return new MethodRecord(16, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        StringPairMessage2 stringPairMessage2 = new StringPairMessage2();
        DEFAULT_INSTANCE = stringPairMessage2;
        IntMethodMessage.registerDefaultInstance(StringPairMessage2.class, stringPairMessage2);
    }
}
