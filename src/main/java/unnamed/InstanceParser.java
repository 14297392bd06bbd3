package unnamed;

/** The parser of one generated message type, made from (and keeping) its default instance. */
public final class InstanceParser implements MessageParser {
    public final GeneratedMessage2 defaultInstance;

    public InstanceParser(GeneratedMessage2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
