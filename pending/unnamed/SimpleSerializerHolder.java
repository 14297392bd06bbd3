/*
 * Hands out the single shared SimpleSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SimpleSerializerHolder {
    public final KSerializer serializer() {
        return SimpleSerializer.INSTANCE;
    }
}
