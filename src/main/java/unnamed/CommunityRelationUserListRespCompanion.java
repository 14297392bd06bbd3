/*
 * Gives callers the serializer held in CommunityRelationUserListRespSerializerRef.INSTANCE for
 * CommunityRelationUserListResp values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommunityRelationUserListRespCompanion {

    public final KSerializer serializer() {
        return CommunityRelationUserListRespSerializerRef.INSTANCE;
    }
}
