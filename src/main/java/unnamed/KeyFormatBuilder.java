package unnamed;

/** The builder of KeyFormat messages (protobuf-lite's Builder through fv4). */
public final class KeyFormatBuilder extends fv4 {
    public KeyFormatBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
