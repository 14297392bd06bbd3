package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The "soundDetect" section of a device shadow (ErrorInfo.soundDetect), kept as reported (see ShadowSection). */
public final class SoundDetectSettings extends ShadowSection {
    public SoundDetectSettings(JsonElement json) {
        super(json);
    }
}
