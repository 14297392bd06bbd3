package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Serializer of the shadow's "soundDetect" section (SoundDetectSettings). */
public final class SoundDetectSerializer extends ShadowSectionSerializer<SoundDetectSettings> {
    public static final SoundDetectSerializer INSTANCE = new SoundDetectSerializer();

    private SoundDetectSerializer() {
    }

    @Override
    protected SoundDetectSettings wrap(JsonElement element) {
        return new SoundDetectSettings(element);
    }
}
