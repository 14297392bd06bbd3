package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of AudioConfigData: gives its serializer, AudioConfigDataSerializer. */
public final class AudioConfigDataCompanion {
    public final KSerializer serializer() {
        return AudioConfigDataSerializer.INSTANCE;
    }
}
