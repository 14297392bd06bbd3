package unnamed;

/** The parser of one generated message type, made from (and keeping) its default instance. */
public final class DefaultMessageParser implements MessageParser {
    public final IntMethodMessage defaultInstance;

    public DefaultMessageParser(IntMethodMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
