package unnamed;

/**
 * Builder of a ClientConfig message (operation 5 of its dynamicMethod): holds the default instance
 * and the new instance (operation 4) that it builds on.
 */
public final class ClientConfigBuilder {
    public final ClientConfig defaultInstance;
    public final ClientConfig instance;

    public ClientConfigBuilder(ClientConfig defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ClientConfig) defaultInstance.dynamicMethod(4);
    }
}
