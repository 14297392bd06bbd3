package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ExtraInfo: gives the serializer kotlinx uses for it. */
public final class ExtraInfoCompanion {
    public final KSerializer serializer() {
        return ExtraInfoSerializer.INSTANCE;
    }
}
