package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of IdentityVerificationResult: gives the serializer kotlinx and ktor use for it. */
public final class IdentityVerificationResultCompanion {
    public final KSerializer serializer() {
        return IdentityVerificationResultSerializer.INSTANCE;
    }
}
