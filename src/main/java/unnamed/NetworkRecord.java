/*
 * A serializable value record with a timestamp, duration, name and type, plus optional description
 * and extra text. Its constructor takes a bit mask of present fields: the low four bits must all
 * be set, and bits 16 and 32 decide whether description and extra keep the given value or become
 * null. equals and hashCode use all six fields, and toString renders the record as JSON through
 * the default Json instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NetworkRecord {
    public final String description;
    public final String extra;
    public final long duration;
    public final String name;
    public final long timestamp;
    public final String type;
    public static final NetworkRecordCompanion Companion;

    static {
        Companion = new NetworkRecordCompanion();
    }

    public NetworkRecord(int seen1, long timestamp, long duration, String name, String type,
                         String description, String extra) {
        // E.g. seen1 = 15 makes both optional strings null, seen1 = 47 (15+32) keeps extra but
        // nulls description, and any mask missing one of the low four bits fails.
        if (15 != (seen1 & 15)) {
            DescriptorUtils.throwMissingFields(seen1, 15, ScanAckSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
        this.type = type;
        if ((seen1 & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen1 & 32) == 0) {
            this.extra = null;
            return;
        }
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRecord)) {
            return false;
        }
        NetworkRecord record = (NetworkRecord) other;
        if (!Intrinsics.areEqual(this.name, record.name)) {
            return false;
        }
        if (this.timestamp != record.timestamp) {
            return false;
        }
        if (this.duration != record.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, record.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, record.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, record.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name, timestamp, duration and type through the helpers with multiplier 31, then
        // folds in description and extra with 0 for null, covering the same fields that equals
        // compares.
        int result = Strings.mixHash(
                HashCombiner.combine(HashCombiner.combine(this.name.hashCode() * 31, 31, this.timestamp), 31, this.duration),
                31, this.type);
        String description = this.description;
        int withDescription = (result + (description == null ? 0 : description.hashCode())) * 31;
        String extra = this.extra;
        return withDescription + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        // The text is built through Companion.serializer(), so a change to that serializer changes
        // the output of toString.
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
