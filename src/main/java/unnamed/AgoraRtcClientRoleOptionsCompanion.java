/*
 * Returns the shared serializer instance for the client role options.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AgoraRtcClientRoleOptionsCompanion {
    public final KSerializer serializer() {
        return AgoraRtcClientRoleOptionsSerializer.INSTANCE;
    }
}
