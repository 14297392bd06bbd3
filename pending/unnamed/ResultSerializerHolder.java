/*
 * Gives access to the shared ResultSerializer.INSTANCE; every call returns it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder {
    public final KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
