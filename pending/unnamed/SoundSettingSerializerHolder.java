/*
 * Gives callers SoundSettingSerializer through its static INSTANCE field rather than constructing
 * one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SoundSettingSerializerHolder {
    public final KSerializer serializer() {
        return SoundSettingSerializer.INSTANCE;
    }
}
