package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of NamedValue. */
public final class NamedValueCompanion {
    /** NamedValue's serializer (it is written as DeviceVoiceCharacter). */
    public final KSerializer serializer() {
        return DeviceVoiceCharacterSerializer.INSTANCE;
    }
}
