/*
 * A mutable holder for three nullable settings: two flags and a label. The public constructor and
 * the no-argument constructor store the given values directly or leave all three null. equals and
 * hashCode treat null as a value of its own. toString encodes the object as JSON text through
 * Json.Default and the companion's serializer, instead of listing the fields by hand.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OptionalSettings {

    /**
     * The companion is built around InternalDeviceBabyCrySettingSerializer.INSTANCE.
     */
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(InternalDeviceBabyCrySettingSerializer.INSTANCE);

    public Boolean enabled;
    public Boolean visible;
    public String label;

    public OptionalSettings(Boolean enabled, Boolean visible, String label) {
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
    }

    public OptionalSettings(int seen0, Boolean enabled, Boolean visible, String label) {
        this((seen0 & 1) != 0 ? null : enabled, (seen0 & 2) != 0 ? null : visible, (seen0 & 4) != 0 ? null : label);
    }

    /**
     * All three fields stay null.
     */
    public OptionalSettings() {
        this((Boolean)null, (Boolean)null, (String)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptionalSettings)) {
            return false;
        } else {
            OptionalSettings that = (OptionalSettings)other;
            // Intrinsics.areEqual treats two nulls as equal, so two default instances compare
            // equal.
            if (!Intrinsics.areEqual(this.enabled, that.enabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visible, that.visible)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, that.label);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with every field null hashes to (0×31+0)×31+0
        // = 0.
        int enabledHash = this.enabled == null ? 0 : this.enabled.hashCode();
        int result = (enabledHash * 31 + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
        String label = this.label;
        int labelHash = 0;
        if (label != null) {
            labelHash = label.hashCode();
        }

        return result + labelHash;
    }

    @Override
    public String toString() {
        Json json = Json.Default;
        json.getClass();
        // Json.Default's settings decide the output, and the serializer comes from
        // Companion.serializer().
        return json.encodeToString((KSerializer)Companion.serializer(), this);
    }
}
