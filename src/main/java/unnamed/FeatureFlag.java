package unnamed;

/** A switch in the RTC settings; while enabled, remote stream statistics are published as events. */
public final class FeatureFlag {
    public final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "FeatureFlag(enabled=" + enabled + ")";
    }
}
