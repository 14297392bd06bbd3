package unnamed;

/** Builder of a ProxyHost message (ProtoDataMessage), made from its default instance. */
public final class DefaultInstanceWrapper extends ProxyBase {
    public DefaultInstanceWrapper(ProxyHost defaultInstance) {
        super(defaultInstance);
    }
}
