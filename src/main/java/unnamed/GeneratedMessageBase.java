package unnamed;

/**
 * The builder of a LiteGeneratedMessage message (protobuf-lite's Builder through fv4). g and
 * defaultInstance are the message type's default instance; the copy methods are the names the
 * builders clone themselves by (Builder.clone).
 */
public abstract class GeneratedMessageBase extends fv4 {
    protected final LiteGeneratedMessage g;
    protected final LiteGeneratedMessage defaultInstance;

    protected GeneratedMessageBase(LiteGeneratedMessage defaultInstance) {
        super(defaultInstance);
        this.g = defaultInstance;
        this.defaultInstance = defaultInstance;
    }

    /** Makes the message being built private to this builder before a setter changes it (copyOnWrite). */
    protected final void d() {
        copyOnWrite();
    }

    protected final fv4 copy() {
        return c_3();
    }

    protected final fv4 cloneBuilder() {
        return c_3();
    }

    protected final fv4 copyBuilder() {
        return c_3();
    }

    protected final fv4 copyInternal() {
        return c_3();
    }

    protected final fv4 cloneInternal() {
        return c_3();
    }

    protected final fv4 cloneMessage() {
        return c_3();
    }
}
