/*
 * Wraps a LiteGeneratedMessage through its superclass; clone delegates to cloneBuilder, and
 * getDefaultInstanceForType returns defaultInstance.
 */
package unnamed;

public final class ProtoMessageImpl extends GeneratedMessageBase implements DefaultInstanceProvider {
    @Override
    public final fv4 clone() {
        return cloneBuilder();
    }

    @Override
    public final LiteGeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageImpl(LiteGeneratedMessage message) {
        super(message);
    }
}
