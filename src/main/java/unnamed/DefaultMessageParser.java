package unnamed;

/** The parser of one generated message type, made from (and keeping) its default instance. */
public final class DefaultMessageParser implements MessageParser {
    public final GeneratedMessage2 defaultInstance;

    public DefaultMessageParser(GeneratedMessage2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
