/*
 * Companion whose serializer method returns one shared serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializedConfigCompanion {

    public final KSerializer serializer() {
        return AgoraRtcVideoFrameInfoSerializer.INSTANCE;
    }
}
