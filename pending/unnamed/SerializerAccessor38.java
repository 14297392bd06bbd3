package unnamed;

public final class SerializerAccessor38 {
    public final n56 serializer() {
        return RefCommentInfoSerializer.INSTANCE;
    }
}
