package unnamed;

import kotlinx.serialization.KSerializer;

public final class AssetsVideoInfoCompanion {
    /**
     * Returns the shared StopPlaySdVideoCmdSerializer singleton; nothing is created per call.
     */
    public final KSerializer serializer() {
        return StopPlaySdVideoCmdSerializer.INSTANCE;
    }
}
