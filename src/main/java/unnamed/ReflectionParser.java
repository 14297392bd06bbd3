package unnamed;

/** The parser of one ProxyHost message type, made from (and keeping) its default instance. */
public final class ReflectionParser implements Parser {
    public final ProxyHost defaultInstance;

    public ReflectionParser(ProxyHost defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
