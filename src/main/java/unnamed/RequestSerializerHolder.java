/*
 * serializer() returns RequestSerializer.INSTANCE on every call; the holder keeps no state of its
 * own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerHolder {

    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
