package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ServiceEnvelope: gives the serializer kotlinx and ktor use for it. */
public final class ServiceEnvelopeCompanion {
    public final KSerializer serializer() {
        return ServiceEnvelopeSerializer.INSTANCE;
    }
}
