package unnamed;

public final class CommunityRelationUserListRespCompanion {

    /**
     * Returns the INSTANCE held by CommunityRelationUserListRespSerializerRef, not a new object.
     */
    public final n56 serializer() {
        return CommunityRelationUserListRespSerializerRef.INSTANCE;
    }
}
