package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SignResult: hands out its generated serializer. */
public final class SignResultCompanion {
    public final KSerializer serializer() {
        return SignResultSerializer.INSTANCE;
    }
}
