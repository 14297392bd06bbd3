/*
 * Serializable settings record made of a name and optional width, height, bitrate and frame rate,
 * built from decoded input through a constructor that takes a seen bitmask. toString renders the
 * object as JSON using Json.Default and the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PeripheralConfig {
    public static final PeripheralConfigCompanion Companion;
    public final Integer bitrate;
    public final Integer frameRate;
    public final Integer height;
    public final String name;
    public final Integer width;

    public PeripheralConfig(final int seen, final String name, final Integer width, final Integer height, final Integer bitrate, final Integer frameRate) {
        // All five low bits must be set, one for each field. For example, seen 0x0F lacks bit 4,
        // so the missing-field exception is raised with the serializer's descriptor instead of
        // building the object.
        if (0x1F != (seen & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PeripheralConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }

    @Override
    public final String toString() {
        final Json instance = Json.Default;
        instance.getClass();
        return instance.encodeToString((KSerializer) PeripheralConfig.Companion.serializer(), this);
    }

    static {
        Companion = new PeripheralConfigCompanion();
    }
}
