/*
 * Returns the shared request serializer singleton from serializer(), the same instance each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BirdDataMomentsHttpRequestSerializerAccessor {
    public final KSerializer serializer() {
        return BirdDataMomentsHttpRequestSerializer.INSTANCE;
    }
}
