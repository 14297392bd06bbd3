package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SealedPayloadBase: gives its sealed-class serializer, built once on first use. */
public final class SealedPayloadCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SealedPayloadBase.cachedSerializer.getValue();
    }
}
