/*
 * Builder for a ProtoMessage: each setter calls d() first and then writes one field of the message
 * in w through a static ProtoMessage helper.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoBuilder2 extends GeneratedMessageBase implements DefaultInstanceProvider {
    @Override
    public final LiteGeneratedMessage getDefaultInstanceForType() {
        return g;
    }

    /**
     * Covariant clone that returns the result of cloneBuilder.
     */
    @Override
    public final fv4 clone() {
        return cloneBuilder();
    }

    public final void setBytes(OutputPrefixTypeEnum value) {
        d();
        ProtoMessage.A((ProtoMessage) w, value);
    }

    public final void setName(String s) {
        d();
        ProtoMessage.y((ProtoMessage) w, s);
    }

    public final void setSignature(ByteString value) {
        d();
        ProtoMessage.z((ProtoMessage) w, value);
    }

    public ProtoBuilder2(LiteGeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
