/*
 * Immutable serializable value holding a list of items, an int version and an enabled flag. equals
 * and hashCode use all three fields, and toString renders them as JSON through the companion
 * serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

/**
 * The history of SurfaceVideoDecoder's frame-timing report (DecodeTimingReporter.config): items are
 * the one-second segments (EventBatch) of the last seconds, at most version (8) of them (my reading
 * of that number), and enabled turns on the per-frame timing log line.
 */
@Serializable
public final class CacheConfig {
    public static final CacheConfigCompanion Companion = new CacheConfigCompanion();
    public final boolean enabled;
    public final List items;
    /**
     * Only the items slot needs a child serializer, a list of EventBatch, which is created lazily
     * on first use. The null slots belong to the primitive fields.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(EventBatchSerializer.INSTANCE)), null, null};
    public final int version;

    /**
     * Each bit of i marks a field that was present in the input: 1 for items, 2 for version and 4
     * for enabled. Absent fields take the defaults of an empty list, 8 and false. For example, i =
     * 5 keeps list and z but sets version to 8.
     */
    public CacheConfig(List list, int i, boolean z, int i2) {
        this.items = (i & 1) == 0 ? new ArrayList() : list;
        if ((i & 2) == 0) {
            this.version = 8;
        } else {
            this.version = i2;
        }
        if ((i & 4) == 0) {
            this.enabled = false;
        } else {
            this.enabled = z;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheConfig)) {
            return false;
        }
        CacheConfig cacheConfig = (CacheConfig) other;
        if (!Intrinsics.areEqual(this.items, cacheConfig.items)) {
            return false;
        }
        if (this.version != cacheConfig.version) {
            return false;
        }
        return this.enabled == cacheConfig.enabled;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal objects hash alike.
        return Boolean.hashCode(this.enabled) + HashCombiner.combine(this.version, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }

    /**
     * Gives the same result as the bitmask constructor called with only bit 4 set.
     */
    public CacheConfig(boolean booleanValue) {
        this.items = new ArrayList();
        this.version = 8;
        this.enabled = booleanValue;
    }
}
