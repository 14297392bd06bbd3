package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of RangeConfig. */
public final class ConfigCompanion {
    /** RangeConfig's serializer (it is written as DeviceSpeakerVolume). */
    public final KSerializer serializer() {
        return DeviceSpeakerVolumeSerializer.INSTANCE;
    }
}
