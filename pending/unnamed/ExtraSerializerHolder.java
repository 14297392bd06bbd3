/*
 * serializer() hands back the one shared ExtraSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ExtraSerializerHolder {
    public final KSerializer serializer() {
        return ExtraSerializer.INSTANCE;
    }
}
