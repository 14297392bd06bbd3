package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A message's raw field info as generated code hands it over: the default instance, the encoded
 * info string and the field names/objects. LiteMessageBase turns it into protobuf's message info.
 */
public class RawFieldInfo {
    final MessageLite message;
    final String info;
    final Object[] objects;

    public RawFieldInfo(MessageLite message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
    }
}
