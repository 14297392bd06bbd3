/*
 * Returns the shared LocalDebugTask2 serializer, the same static instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProxySerializerHolder {
    public final KSerializer serializer() {
        return LocalDebugTask2.INSTANCE;
    }
}
