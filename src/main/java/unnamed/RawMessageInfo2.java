package unnamed;

import com.google.protobuf.MessageLite;

/** The raw field info a LiteGeneratedMessage message returns for BUILD_MESSAGE_INFO. */
public final class RawMessageInfo2 extends RawFieldInfo {
    public RawMessageInfo2(MessageLite message, String info, Object[] objects) {
        super(message, info, objects);
    }
}
