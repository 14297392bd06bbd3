package unnamed;

/** The parser of one ProxyHostMessage message type, made from (and keeping) its default instance. */
public final class ProxyHostMessageParser implements TypedMessageParser {
    public final ProxyHostMessage defaultInstance;

    public ProxyHostMessageParser(ProxyHostMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
