package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of GetDeviceVoiceMessageResourcesRequest: gives the serializer kotlinx and ktor use for it. */
public final class ResourcesRequestCompanion {
    public final KSerializer serializer() {
        return GetDeviceVoiceMessageResourcesRequestSerializer.INSTANCE;
    }
}
