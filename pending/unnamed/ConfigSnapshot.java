/*
 * Copies the seven ConfigFields values into final typed fields when constructed; the copy is
 * shallow, so its DeviceConfig and PageCache objects stay shared with the source.
 */
package unnamed;

/* Immutable copy of the values held by a ConfigFields. */
public final class ConfigSnapshot {
    public final Long userId;
    public final DeviceConfig deviceConfig;
    public final PageCache pairing;
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;

    /**
     * Each cast throws ClassCastException if a source field holds another type; null values copy
     * through.
     */
    public ConfigSnapshot(ConfigFields source) {
        this.userId = (Long) source.userId;
        this.deviceConfig = (DeviceConfig) source.deviceConfig;
        this.pairing = (PageCache) source.pairing;
        this.left = (Integer) source.left;
        this.top = (Integer) source.top;
        this.right = (Integer) source.right;
        this.bottom = (Integer) source.bottom;
    }
}
