package unnamed;

/** The parser of one ProxyHost message type (kept by the message in its PARSER field). */
public interface Parser extends MessageParser {
}
