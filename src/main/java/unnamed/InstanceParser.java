package unnamed;

/** The parser of one generated message type, made from (and keeping) its default instance. */
public final class InstanceParser implements MessageParser {
    public final IntMethodMessage defaultInstance;

    public InstanceParser(IntMethodMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
