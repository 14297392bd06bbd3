package unnamed;

public final class SerializerAccessor422 {
    public final n56 serializer() {
        return CommunityRelationUserListRespSerializer.INSTANCE;
    }
}
