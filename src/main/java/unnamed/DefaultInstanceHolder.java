package unnamed;

/** Builder of a ProxyHost message (FlagsMessage, SettingsMessage), made from its default instance. */
public final class DefaultInstanceHolder extends ProxyBase {
    public DefaultInstanceHolder(ProxyHost defaultInstance) {
        super(defaultInstance);
    }
}
