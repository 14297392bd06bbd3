package unnamed;

/**
 * The checked result of OffloadAttributes.build(): whether the format can be offloaded and, only
 * when it can, whether gapless and spatial playback are offloaded too.
 */
public final class OffloadConfig {
    public final boolean formatSupported;
    public final boolean gapless;
    public final boolean spatial;

    public OffloadConfig(OffloadAttributes attributes) {
        this.formatSupported = attributes.formatSupported;
        this.gapless = attributes.gapless;
        this.spatial = attributes.spatial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffloadConfig)) {
            return false;
        }
        OffloadConfig o = (OffloadConfig) other;
        return formatSupported == o.formatSupported && gapless == o.gapless && spatial == o.spatial;
    }

    @Override
    public int hashCode() {
        return ((formatSupported ? 1 : 0) << 2) + ((gapless ? 1 : 0) << 1) + (spatial ? 1 : 0);
    }
}
