package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

@SerialModel
public final class OptionalSettings3 {
    public final static OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(SirenSettingsSerializer.INSTANCE);

    public Boolean enabled;
    public Integer timeout;
    public Integer retryCount;
    public EnumValueDescriptor policy;

    public OptionalSettings3(final Boolean enabled, final Integer timeout, final Integer retryCount, final EnumValueDescriptor policy) {
        super();
        this.enabled = enabled;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.policy = policy;
    }

    /**
     * Leaves all four fields null.
     */
    public OptionalSettings3() {

    }

    @Override public final boolean equals(final Object other) {
        // Null-tolerant comparison of all four fields. Keep this in step with hashCode.
        return other instanceof OptionalSettings3 && Intrinsics.areEqual(this.enabled, ((OptionalSettings3) other).enabled) && Intrinsics.areEqual(this.timeout, ((OptionalSettings3) other).timeout) && Intrinsics.areEqual(this.retryCount, ((OptionalSettings3) other).retryCount) && Intrinsics.areEqual(this.policy, ((OptionalSettings3) other).policy);
    }

    @Override public final int hashCode() {
        // A null field counts as 0, so an all-null instance hashes to 0.
        return ((((this.enabled != null ? this.enabled.hashCode() : 0) * 31 + (this.timeout != null ? this.timeout.hashCode() : 0)) * 31 + (this.retryCount != null ? this.retryCount.hashCode() : 0)) * 31 + (this.policy != null ? this.policy.hashCode() : 0));
    }

    @Override public final String toString() {
        // Returns JSON from the companion serializer, not a field list.
        return Json.Default.encodeToString((KSerializer) Companion.serializer(), this);
    }

}
