package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor422 {
    public final KSerializer serializer() {
        return CommunityRelationUserListRespSerializer.INSTANCE;
    }
}
