package unnamed;

/** protobuf-lite's DefaultInstanceBasedParser under the name the code uses. */
public final class LiteMessageParser extends LiteMessageBase.DefaultParser {
    public LiteMessageParser(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
