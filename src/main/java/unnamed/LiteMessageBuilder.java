/*
 * Protobuf-lite builder that passes its default message to the fv4 base class. clone returns the
 * result of the inherited c_3, and getDefaultInstanceForType returns the inherited field g.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends fv4 implements MessageLiteOrBuilder {
    public LiteMessageBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final fv4 clone() {
        return this.c_3();
    }

    @Override
    public final LiteMessageBase getDefaultInstanceForType() {
        return g;
    }
}
