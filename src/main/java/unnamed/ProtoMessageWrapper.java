/*
 * Wraps a lite generated message. clone delegates to the base's cloneMessage, and the default
 * instance is the defaultInstance field inherited from the base.
 */
package unnamed;

public final class ProtoMessageWrapper extends GeneratedMessageBase implements DefaultInstanceProvider {
    public ProtoMessageWrapper(LiteGeneratedMessage generatedMessageBase2) {
        super(generatedMessageBase2);
    }

    @Override 
    public final fv4 clone() {
        return super.cloneMessage();
    }

    @Override // unnamed.DefaultInstanceProvider
    public final LiteGeneratedMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
