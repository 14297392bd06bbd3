package unnamed;

/** The parser of one ProxyHostMessage message type (kept by the message in its PARSER field). */
public interface TypedMessageParser extends MessageParser {
}
