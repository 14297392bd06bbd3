package unnamed;

/** protobuf-lite's DefaultInstanceBasedParser under the name the code uses. */
public final class LiteMessageParser extends qv4.DefaultParser implements ro7 {
    public LiteMessageParser(qv4 defaultInstance) {
        super(defaultInstance);
    }
}
