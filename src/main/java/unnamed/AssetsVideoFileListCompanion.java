package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of AssetsVideoFileList: its serializer. */
public final class AssetsVideoFileListCompanion {
    public final KSerializer serializer() {
        return AssetsVideoFileListSerializer.INSTANCE;
    }
}
