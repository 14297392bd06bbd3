/*
 * Holds a version, an optional label, an enabled flag and an optional SessionInfo. Its constructor
 * fills any absent field with a default according to a presence mask. equals and hashCode cover
 * all four fields, and toString renders the object as JSON through the Companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class DeviceSettings2 {

    public static final DeviceSettings2Companion Companion = new DeviceSettings2Companion();
    public final int version;
    public final String label;
    public final boolean enabled;
    public final SessionInfo details;

    public DeviceSettings2(int i, int version, String label, boolean enabled, SessionInfo details) {
        // Bit 1 of i stands for version, 2 for label, 4 for enabled and 8 for details; a cleared
        // bit gives the default 1, null, false or null. For example, i = 2 keeps only label and
        // yields version 1, enabled false and details null.
        this.version = (i & 1) == 0 ? 1 : version;
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 4) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((i & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSettings2)) {
            return false;
        }
        DeviceSettings2 deviceSettings2 = (DeviceSettings2) obj;
        if (this.version != deviceSettings2.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, deviceSettings2.label)) {
            return false;
        }
        if (this.enabled != deviceSettings2.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.details, deviceSettings2.details);
    }

    @Override
    public final int hashCode() {
        int versionHash = Integer.hashCode(this.version) * 31;
        String str = this.label;
        // Each step multiplies the running hash by 31 before adding the next field, a null label
        // or details counts as 0, and HashCombiner.combine folds in enabled.
        int combined = HashCombiner.combine((versionHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.enabled);
        SessionInfo sessionInfo = this.details;
        return combined + (sessionInfo != null ? sessionInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
