package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {

    /**
     * Always returns the shared SocialAlertSerializer instance.
     */
    public final KSerializer serializer() {
        return SocialAlertSerializer.INSTANCE;
    }
}
