/*
 * Returns the shared NkSerializer instance each time serializer is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NkSerializerHolder {
    public final KSerializer serializer() {
        return NkSerializer.INSTANCE;
    }
}
