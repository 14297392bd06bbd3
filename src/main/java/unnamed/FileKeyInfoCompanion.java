package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of FileKeyInfo: its serializer. */
public final class FileKeyInfoCompanion {
    public final KSerializer serializer() {
        return FileKeyInfoSerializer.INSTANCE;
    }
}
