package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of KeyIdPair: hands out its generated serializer, KeyIdPairSerializer.
 */
public final class KeyIdPairCompanion {
    public final KSerializer serializer() {
        return KeyIdPairSerializer.INSTANCE;
    }
}
