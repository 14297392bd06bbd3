package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of RetentionConfig: hands out its serializer. */
public final class RetentionConfigCompanion {

    public final KSerializer<RetentionConfig> serializer() {
        return (KSerializer<RetentionConfig>) (KSerializer<?>) HttpClientDownloaderConfigSerializer.INSTANCE;
    }
}
