package unnamed;

/** The channel registry of the engine the SDK plugin is attached to; null before it attaches. */
public final class ChannelRegistryHolder {
    public static volatile ChannelRegistry instance;
}
