/*
 * Lite protobuf-style message with two string fields, name and value, and an int flags field. The
 * static block creates and registers the shared default instance that dynamicMethod hands out.
 */
package unnamed;

public final class StringPairMessage extends IntMethodMessage implements MessageLiteOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private String value = "";

    @Override
    public final Object dynamicMethod(int method, IntMethodMessage generatedMessage) {
        // Method codes are 1-based: 1 reports initialized, 3 gives schema info, 4 a new instance,
        // 5 a builder and 6 the default; 2 and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                StringPairMessage stringPairMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(stringPairMessage, "", objArr);
            case 3:
                return new StringPairMessage();
            case 4:
                return new ValueContainerImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        IntMethodMessage.registerDefaultInstance(StringPairMessage.class, stringPairMessage);
    }
}
