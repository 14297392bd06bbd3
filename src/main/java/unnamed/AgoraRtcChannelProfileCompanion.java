package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of AgoraRtcChannelProfile: gives its enum serializer, built once on first use. */
public final class AgoraRtcChannelProfileCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AgoraRtcChannelProfile.$cachedSerializer$delegate.getValue();
    }
}
