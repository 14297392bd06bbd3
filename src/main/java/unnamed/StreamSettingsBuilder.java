package unnamed;

/** Builder of StreamSettingsMessage. */
public final class StreamSettingsBuilder extends ProxyBase {
    public StreamSettingsBuilder(StreamSettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
