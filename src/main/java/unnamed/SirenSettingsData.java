/*
 * Mutable, serializable holder of four nullable settings with value equality. equals and hashCode
 * compare all four fields null-safely, and toString renders the object as JSON using the
 * companion's serializer and the default Json instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

@SerialModel
public final class SirenSettingsData {
    public final static OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(SirenSettingsSerializer.INSTANCE);

    public Boolean enabled;
    public Integer timeout;
    public Integer retryCount;
    public EnumValueDescriptor policy;

    public SirenSettingsData(final Boolean enabled, final Integer timeout, final Integer retryCount, final EnumValueDescriptor policy) {
        super();
        this.enabled = enabled;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.policy = policy;
    }

    /**
     * The no-argument form leaves every field null.
     */
    public SirenSettingsData() {

    }

    @Override public final boolean equals(final Object other) {
        return other instanceof SirenSettingsData && Intrinsics.areEqual(this.enabled, ((SirenSettingsData) other).enabled) && Intrinsics.areEqual(this.timeout, ((SirenSettingsData) other).timeout) && Intrinsics.areEqual(this.retryCount, ((SirenSettingsData) other).retryCount) && Intrinsics.areEqual(this.policy, ((SirenSettingsData) other).policy);
    }

    @Override public final int hashCode() {
        // Field hashes are combined with a factor of 31, with 0 used for a null field. For
        // example, an object whose fields are all null hashes to 0.
        return ((((this.enabled != null ? this.enabled.hashCode() : 0) * 31 + (this.timeout != null ? this.timeout.hashCode() : 0)) * 31 + (this.retryCount != null ? this.retryCount.hashCode() : 0)) * 31 + (this.policy != null ? this.policy.hashCode() : 0));
    }

    @Override public final String toString() {
        // The companion wraps SirenSettingsSerializer, so the JSON text follows that serializer's
        // element names.
        return Json.Default.encodeToString((KSerializer) Companion.serializer(), this);
    }

}
