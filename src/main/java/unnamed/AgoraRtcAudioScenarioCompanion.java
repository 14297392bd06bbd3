package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of AgoraRtcAudioScenario: gives its enum serializer, built once on first use. */
public final class AgoraRtcAudioScenarioCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AgoraRtcAudioScenario.$cachedSerializer$delegate.getValue();
    }
}
