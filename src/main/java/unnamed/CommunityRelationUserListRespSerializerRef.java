package unnamed;

/**
 * Holds a reference to the generated serializer of CommunityRelationUserListResp, CommunityRelationUserListRespSerializer, for its companion.
 */
public final class CommunityRelationUserListRespSerializerRef {
    public static final CommunityRelationUserListRespSerializer INSTANCE = CommunityRelationUserListRespSerializer.INSTANCE;

    private CommunityRelationUserListRespSerializerRef() {
    }
}
