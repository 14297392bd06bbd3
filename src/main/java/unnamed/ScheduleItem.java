/*
 * A schedule entry with a name, a version and an interval, built by kotlinx.serialization from a
 * bit mask of present fields. equals and hashCode use all three fields, and toString encodes the
 * entry as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScheduleItem {

    public static final ScheduleItemCompanion Companion = new ScheduleItemCompanion();
    public final String name;
    public final int version;
    public final int interval;

    public ScheduleItem(int seen0, int version, int interval, String name) {
        // Mask 5 covers bits 0 and 2, which hold the required name and interval. Bit 1, the
        // version, may be missing. seen0 = 5 passes, while seen0 = 3 throws because bit 2 is
        // absent.
        if ((seen0 & 5) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 5, ScheduleItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.name = name;
        if ((seen0 & 2) == 0) {
            // A missing version defaults to 1, not 0, so seen0 = 5 yields version 1.
            this.version = 1;
        } else {
            this.version = version;
        }

        this.interval = interval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleItem)) {
            return false;
        } else {
            ScheduleItem item = (ScheduleItem) other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (this.version != item.version) {
                return false;
            } else {
                return this.interval == item.interval;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        hash = HashCombiner.combine(this.version, hash, 31);
        return Integer.hashCode(this.interval) + hash;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }
}
