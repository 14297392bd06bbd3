/*
 * Copies five values out of a KeyValueEntry, casting each to its type, and gives them value-based
 * equality. equals and hashCode both use the same seven-slot layout, in which slots 1 and 3 are
 * always null, so two equal instances also hash alike. The fields are public and final, so the
 * state cannot change after construction.
 */
package unnamed;

import java.util.Arrays;

public final class FilterState {
    public final ChannelConfig target;
    public final Boolean enabled;
    public final PolicyConfig policy;
    public final ProfileRef fallback;
    public final ProfileRef secondary;

    /**
     * Each cast throws ClassCastException if the entry field holds another type; a null field
     * passes through as null.
     */
    public FilterState(KeyValueEntry keyValueEntry) {
        this.target = (ChannelConfig) keyValueEntry.target;
        this.enabled = (Boolean) keyValueEntry.enabled;
        this.policy = (PolicyConfig) keyValueEntry.policy;
        this.fallback = (ProfileRef) keyValueEntry.fallback;
        this.secondary = (ProfileRef) keyValueEntry.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilterState) {
            FilterState other = (FilterState) obj;
            // Slots 1 and 3 never hold a value, so they always compare as equal.
            if (ObjectHelper.areEqual(this.target, other.target) && ObjectHelper.areEqual(null, null)
                    && ObjectHelper.areEqual(this.enabled, other.enabled) && ObjectHelper.areEqual(null, null)
                    && ObjectHelper.areEqual(this.policy, other.policy)
                    && ObjectHelper.areEqual(this.fallback, other.fallback)
                    && ObjectHelper.areEqual(this.secondary, other.secondary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This follows the slot order used in equals. Arrays.hashCode counts the null in slots 1
        // and 3 as 0, so the result depends only on the five fields.
        Object[] values = new Object[7];
        values[0] = this.target;
        values[1] = null;
        values[2] = this.enabled;
        values[3] = null;
        values[4] = this.policy;
        values[5] = this.fallback;
        values[6] = this.secondary;
        return Arrays.hashCode(values);
    }
}
