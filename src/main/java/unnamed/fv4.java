package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder under the name the code uses; g is the message
 * type's default instance.
 */
public abstract class fv4 extends GeneratedMessageLite.Builder<qv4, fv4> {
    protected final qv4 g;

    protected fv4(qv4 defaultInstance) {
        super(defaultInstance);
        this.g = defaultInstance;
    }

    /** A copy of this builder (Builder.clone). */
    protected final fv4 c_3() {
        return super.clone();
    }
}
