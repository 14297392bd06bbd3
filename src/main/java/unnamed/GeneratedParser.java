package unnamed;

/** The parser of one ProxyHost message type, made from (and keeping) its default instance. */
public final class GeneratedParser implements Parser {
    public final ProxyHost defaultInstance;

    public GeneratedParser(ProxyHost defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
