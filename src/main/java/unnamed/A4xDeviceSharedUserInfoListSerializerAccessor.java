/*
 * Returns the shared list serializer singleton from serializer(), the same instance each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class A4xDeviceSharedUserInfoListSerializerAccessor {
    public final KSerializer serializer() {
        return A4xDeviceSharedUserInfoListSerializer.INSTANCE;
    }
}
