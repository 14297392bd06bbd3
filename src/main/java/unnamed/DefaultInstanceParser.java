package unnamed;

/** The parser of one ProxyHost message type, made from (and keeping) its default instance. */
public final class DefaultInstanceParser implements Parser {
    public final ProxyHost defaultInstance;

    public DefaultInstanceParser(ProxyHost defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
