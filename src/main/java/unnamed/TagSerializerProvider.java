/*
 * Companion accessor that returns the shared HttpClientDownloaderArgsSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TagSerializerProvider {
    public final KSerializer serializer() {
        return HttpClientDownloaderArgsSerializer.INSTANCE;
    }
}
