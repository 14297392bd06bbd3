/*
 * Serializable settings made of a name, a port and a ModeStatusPair of options; toString prints
 * the object as JSON.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceSettings {

    public static final DeviceSettingsCompanion Companion = new DeviceSettingsCompanion();
    public final String name;
    public final int port;
    public ModeStatusPair options;

    public DeviceSettings(int seen, String name, int port, ModeStatusPair options) {
        // Bits 1 and 2 mark name and port as present. With seen = 5 the masked value is 1, not 3,
        // so the missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeviceSettingsSerializer.instance.getDescriptor());
            throw null;
        }
        this.name = name;
        this.port = port;
        // When bit 4 is clear, options falls back to a pair of two nulls, which matches what the
        // two-argument constructor builds.
        if ((seen & 4) == 0) {
            this.options = new ModeStatusPair(null, null);
            return;
        }
        this.options = options;
    }

    @Override
    public final String toString() {
        Json format = Json.Default;
        return format.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public DeviceSettings(String name, int port) {
        ModeStatusPair defaults = new ModeStatusPair(null, null);
        this.name = name;
        this.port = port;
        this.options = defaults;
    }
}
