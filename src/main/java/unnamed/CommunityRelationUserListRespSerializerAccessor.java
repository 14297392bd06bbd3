/*
 * Returns the shared response serializer singleton from serializer(), the same instance each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommunityRelationUserListRespSerializerAccessor {
    public final KSerializer serializer() {
        return CommunityRelationUserListRespSerializer.INSTANCE;
    }
}
