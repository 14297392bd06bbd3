/*
 * Serializable pair of a timestamp and an enabled flag; both fields are required.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class TimestampedFlag {
    public static final TimestampedFlagCompanion Companion = new TimestampedFlagCompanion();
    public final long timestamp;
    public final boolean enabled;


    public TimestampedFlag(long timestamp, int seen1, boolean enabled) {
        // Both low bits of seen1 must be set; seen1 2 gives 2&3 = 2 and fails.
        if (3 != (seen1 & 3)) {
            DescriptorUtils.throwMissingFields(seen1, 3, TimestampedFlagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
