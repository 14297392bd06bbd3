package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ThirdPartyLoginRequest. */
public final class ThirdPartyLoginRequestCompanion {
    /** Returns the shared ThirdPartyLoginRequestSerializer. */
    public final KSerializer serializer() {
        return ThirdPartyLoginRequestSerializer.INSTANCE;
    }
}
