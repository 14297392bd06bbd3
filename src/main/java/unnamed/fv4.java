package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder under the name the code uses; g is the message
 * type's default instance.
 */
public abstract class fv4 extends GeneratedMessageLite.Builder<LiteMessageBase, fv4> {
    protected final LiteMessageBase g;

    protected fv4(LiteMessageBase defaultInstance) {
        super(defaultInstance);
        this.g = defaultInstance;
    }

    /** A copy of this builder (Builder.clone). */
    protected final fv4 c_3() {
        return super.clone();
    }
}
