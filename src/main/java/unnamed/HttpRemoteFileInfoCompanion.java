/*
 * Companion accessor that returns the one shared HttpRemoteFileInfoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HttpRemoteFileInfoCompanion {
    public final KSerializer serializer() {
        return HttpRemoteFileInfoSerializer.INSTANCE;
    }
}
