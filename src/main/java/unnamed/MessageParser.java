package unnamed;

/**
 * The parser of one generated protobuf message type. Each message class creates its parser once,
 * on first request, and keeps it in a volatile static field; the parsers themselves are
 * DefaultMessageParser and ParserImpl.
 */
public interface MessageParser {
}
