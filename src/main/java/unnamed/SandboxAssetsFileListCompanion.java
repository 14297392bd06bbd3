/*
 * Returns the shared SandboxAssetsFileListSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SandboxAssetsFileListCompanion {

    public final KSerializer serializer() {
        return SandboxAssetsFileListSerializer.INSTANCE;
    }

}
