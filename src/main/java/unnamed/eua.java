package unnamed;

/** Builder of a u7a message (GeneratedMessage). */
public final class eua extends ProxyBase {
    public eua(u7a defaultInstance) {
        super(defaultInstance);
    }
}
