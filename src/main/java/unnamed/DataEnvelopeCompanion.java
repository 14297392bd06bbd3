package unnamed;

import kotlinx.serialization.KSerializer;

/** DataEnvelope's companion: where DataEnvelope and kotlinx find the class's serializer. */
public final class DataEnvelopeCompanion {
    public final KSerializer serializer() {
        return DeviceContinuousVideoRecordingListResponseSerializer.INSTANCE;
    }
}
