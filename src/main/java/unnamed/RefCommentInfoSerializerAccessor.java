/*
 * Returns the shared RefCommentInfoSerializer for callers that need a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RefCommentInfoSerializerAccessor {
    public final KSerializer serializer() {
        return RefCommentInfoSerializer.INSTANCE;
    }
}
