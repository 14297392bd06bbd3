package unnamed;

import kotlinx.serialization.KSerializer;

/* Serializer holder for model classes */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return HttpClientDownloaderReportSerializer.INSTANCE;
    }
}
