package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of DownloadVideoFileFilter: hands out its generated serializer, DownloadVideoFileFilterSerializer.
 */
public final class DownloadVideoFileFilterCompanion {
    public final KSerializer serializer() {
        return DownloadVideoFileFilterSerializer.INSTANCE;
    }
}
