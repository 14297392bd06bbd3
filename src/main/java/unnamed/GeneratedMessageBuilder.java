package unnamed;

/** Builder of a u7a message (GeneratedMessage). */
public final class GeneratedMessageBuilder extends ProxyBase {
    public GeneratedMessageBuilder(u7a defaultInstance) {
        super(defaultInstance);
    }
}
