package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of AgoraRtcLogLevel: gives its enum serializer, built once on first use. */
public final class AgoraRtcLogLevelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AgoraRtcLogLevel.cachedSerializer$delegate.getValue();
    }
}
