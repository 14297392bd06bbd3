package unnamed;

/** protobuf-lite's DefaultInstanceBasedParser for GeneratedMessageBase2 messages. */
public final class ParserImpl extends qv4.DefaultParser implements MessageParser, ro7 {
    public ParserImpl(qv4 defaultInstance) {
        super(defaultInstance);
    }
}
