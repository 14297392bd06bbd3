package unnamed;

/** protobuf-lite's DefaultInstanceBasedParser for LiteGeneratedMessage messages. */
public final class ParserImpl extends LiteMessageBase.DefaultParser implements MessageParser {
    public ParserImpl(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
