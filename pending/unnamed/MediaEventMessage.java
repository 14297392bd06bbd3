/*
 * Protocol-buffers lite message with two tracked scalar fields and a one-of payload that holds
 * either a clip payload or an alert payload. The static setters write fields directly and set
 * presence bits. dynamicMethod answers the runtime's requests for schema info, new instances,
 * builders and the default instance. The static block creates and registers the shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class MediaEventMessage extends LiteMessage {
    private int bitField;
    private int index;
    private int source;
    private Object payload;
    /**
     * Case 0 means no payload, 3 means payload holds a ClipPayload and 4 a ToggleMessage2. Both
     * share one field, so setAlertPayload followed by setClipPayload leaves case 3, and
     * getAlertPayload then returns the default instance.
     */
    private int payloadCase = 0;
    private static final MediaEventMessage DEFAULT_INSTANCE;

    public final ToggleMessage2 getAlertPayload() {
        return this.payloadCase == 4
                ? (ToggleMessage2)this.payload
                : ToggleMessage2.getDefaultInstance();
    }

    public static void setIndex(MediaEventMessage message, int value) {
        // Stores one less than the argument, so 3 is kept as 2, and sets presence bit 1; setSource
        // uses bit 2.
        message.index = value - 1;
        message.bitField |= 1;
    }

    public static void setSource(MediaEventMessage message, Internal.EnumLite value) {
        message.source = value.getNumber();
        message.bitField |= 2;
    }

    public static void setAlertPayload(MediaEventMessage message, ToggleMessage2 value) {
        message.payload = value;
        message.payloadCase = 4;
    }

    public static void setClipPayload(MediaEventMessage message, ClipPayload value) {
        message.payload = value;
        message.payloadCase = 3;
    }

    public static MediaEventMessageBuilder newBuilder() {
        return (MediaEventMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method codes 1 and 3 to 6 are answered here; any other code throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.INDEX_VERIFIER, ExtraPayload.class, ClipPayload.class, ToggleMessage2.class, "", EnumVerifiers.SOURCE_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MediaEventMessage();
            case 4:
                return new MediaEventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        MediaEventMessage instance = new MediaEventMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(MediaEventMessage.class, instance);
    }
}
