package unnamed;

/** The parser of one u7a message type, made from (and keeping) its default instance. */
public final class t7a implements TypedMessageParser {
    public final u7a defaultInstance;

    public t7a(u7a defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
