package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder2
extends fv4
implements MessageLiteOrBuilder {
    public MessageBuilder2(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Delegates to c_3 instead of Object.clone.
     */
    public fv4 clone() {
        return this.c_3();
    }

    public LiteMessageBase getDefaultInstanceForType() {
        return g;
    }
}
