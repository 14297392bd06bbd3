/*
 * Returns the shared LocalDebugTask3 serializer, the same static instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerHolder {
    public final KSerializer serializer() {
        return LocalDebugTask3.INSTANCE;
    }
}
