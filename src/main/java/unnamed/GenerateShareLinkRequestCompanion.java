package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of GenerateShareLinkRequest. */
public final class GenerateShareLinkRequestCompanion {
    /** Returns the shared GenerateShareLinkRequestSerializer. */
    public final KSerializer serializer() {
        return GenerateShareLinkRequestSerializer.INSTANCE;
    }
}
