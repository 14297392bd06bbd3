/*
 * A message type with mode, deviceType, count and name fields. Its m method answers numbered
 * requests with a byte, message info built around the shared default instance, a new instance, a
 * builder, or that default instance.
 */
package unnamed;

public final class ProtoRequestMessage extends SelfArgIntMethodMessage implements IntMethodMessageOrBuilder {
    private static final ProtoRequestMessage DEFAULT_INSTANCE = new ProtoRequestMessage();
    private int mode;
    private int deviceType;
    private int count;
    private String name = "";

    @Override
    public final Object m(int method, SelfArgIntMethodMessage message) {
        // Subtracting 1 sends method 1 to case 0 and method 3 to case 2; method 2, and any number
        // below 1 or above 6, falls to default and returns null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", s9a.A, ""});
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new PlainMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SelfArgIntMethodMessage.h(ProtoRequestMessage.class, DEFAULT_INSTANCE);
    }
}
