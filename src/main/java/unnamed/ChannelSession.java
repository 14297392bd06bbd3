package unnamed;

/**
 * What a ChannelClient's session offers: three flags, held as given.
 */
public final class ChannelSession {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public ChannelSession(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
