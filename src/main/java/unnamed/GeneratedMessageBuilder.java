package unnamed;

/** Builder of a ProxyHostMessage message (GeneratedMessage). */
public final class GeneratedMessageBuilder extends ProxyBase {
    public GeneratedMessageBuilder(ProxyHostMessage defaultInstance) {
        super(defaultInstance);
    }
}
