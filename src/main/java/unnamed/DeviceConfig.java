/*
 * Serializable configuration of settings, schedule, label and an optional retry count, and
 * toString prints it as JSON. Decoding goes through the mask constructor, while the four-argument
 * constructor stores its values as given.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public final class DeviceConfig {
    public static final DeviceConfigCompanion Companion = new DeviceConfigCompanion();
    /**
     * Slots 0 and 1 hold lazily built serializers for settings and schedule; label and retryCount
     * need none here.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(16)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(17)), null, null};
    public final DevicePlayChannelCallType settings;
    public final StreamProvider schedule;
    public final String label;
    public final Integer retryCount;

    public DeviceConfig(int seen, DevicePlayChannelCallType settings, StreamProvider schedule, String label, Integer retryCount) {
        // Mask 7 makes the first three fields required. Example: seen 7 leaves retryCount null,
        // seen 15 keeps it, and seen 5 throws because schedule is missing.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, DeviceConfigSerializer.instance.getDescriptor());
            throw null;
        }
        this.settings = settings;
        this.schedule = schedule;
        this.label = label;
        if ((seen & 8) == 0) {
            this.retryCount = null;
        } else {
            this.retryCount = retryCount;
        }
    }

    public String toString() {
        Json codec = Json.Default;
        return codec.encodeToString(Companion.serializer(), this);
    }

    public DeviceConfig(DevicePlayChannelCallType settings, StreamProvider schedule, String label, Integer retryCount) {
        this.settings = settings;
        this.schedule = schedule;
        this.label = label;
        this.retryCount = retryCount;
    }
}
