package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssetsVideoInfoCompanion {
    /**
     * Returns the shared AssetsVideoInfoSerializer singleton; nothing is created per call.
     */
    public final KSerializer serializer() {
        return AssetsVideoInfoSerializer.INSTANCE;
    }
}
