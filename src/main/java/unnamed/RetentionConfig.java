/*
 * Holds a serializable retention setting made of an enabled flag, optional lower and upper bounds
 * and a strict flag. toString writes it as JSON with the generated serializer, and parse reads
 * that JSON back. equals and hashCode cover all four fields, so two configs decoded from the same
 * text compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class RetentionConfig {
    public static final RetentionConfigCompanion Companion = new RetentionConfigCompanion();
    public final boolean enabled;
    public final Long lowerBound;
    public final boolean strict;
    public final Long upperBound;

    /**
     * Defaults: disabled, no bounds, strict. The mask constructor falls back to the same values.
     */
    public RetentionConfig() {
        this.enabled = false;
        this.lowerBound = null;
        this.upperBound = null;
        this.strict = true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetentionConfig)) {
            return false;
        }
        RetentionConfig retentionConfig = (RetentionConfig) obj;
        // All four fields must match; the bounds are compared by value and treat two nulls as
        // equal.
        if (this.enabled != retentionConfig.enabled || !Intrinsics.areEqual(this.lowerBound, retentionConfig.lowerBound) || !Intrinsics.areEqual(this.upperBound, retentionConfig.upperBound) || this.strict != retentionConfig.strict) {
            return false;
        }
        return true;
    }

    public String toString() {
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public int hashCode() {
        int m = Boolean.hashCode(this.enabled) * 31;
        Long l = this.lowerBound;
        int i = 0;
        // A null bound contributes 0; each field is folded in with the usual multiply-by-31
        // chaining.
        int hashCode = (m + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.upperBound;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return Boolean.hashCode(this.strict) + ((hashCode + i) * 31);
    }

    public RetentionConfig(int i, boolean z, Long l, Long l2, boolean z2) {
        // Each mask bit marks a field that was present in the input: 1 enabled, 2 lowerBound, 4
        // upperBound, 8 strict. For example, mask 5 keeps enabled and upperBound from the
        // arguments, leaves lowerBound null and strict true.
        if ((i & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = z;
        }
        if ((i & 2) == 0) {
            this.lowerBound = null;
        } else {
            this.lowerBound = l;
        }
        if ((i & 4) == 0) {
            this.upperBound = null;
        } else {
            this.upperBound = l2;
        }
        if ((i & 8) == 0) {
            this.strict = true;
        } else {
            this.strict = z2;
        }
    }

    /** The config encoded in json (as toString writes it); a null or empty text gives the defaults. */
    public static RetentionConfig parse(String json) {
        if (json == null || json.isEmpty()) {
            return new RetentionConfig();
        }
        return Json.Default.decodeFromString(Companion.serializer(), json);
    }

    /** Same as parse. */
    public static RetentionConfig fromJson(String json) {
        return parse(json);
    }
}
