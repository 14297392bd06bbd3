package unnamed;

/**
 * Preferences of a channel connection event observer (serial name
 * com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventObserverPreferences), written and read by
 * ObserverPreferencesSerializer. enabled defaults to true, withStreamTime to false.
 */
public final class ObserverPreferences {
    public final boolean enabled;
    public final boolean withStreamTime;

    public ObserverPreferences(boolean enabled, boolean withStreamTime) {
        this.enabled = enabled;
        this.withStreamTime = withStreamTime;
    }

    /** Used by the serializer: bit 0 of seen marks enabled, bit 1 marks withStreamTime. */
    public ObserverPreferences(int seen, boolean enabled, boolean withStreamTime) {
        this.enabled = (seen & 1) == 0 ? true : enabled;
        this.withStreamTime = (seen & 2) == 0 ? false : withStreamTime;
    }

    @Override
    public String toString() {
        return "ChannelConnectionEventObserverPreferences(enabled=" + enabled + ", withStreamTime=" + withStreamTime + ")";
    }
}
