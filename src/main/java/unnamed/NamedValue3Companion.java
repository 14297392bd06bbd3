package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of NamedValue3: gives the serializer kotlinx uses for it. */
public final class NamedValue3Companion {
    public final KSerializer serializer() {
        return NamedValue3Serializer.INSTANCE;
    }
}
