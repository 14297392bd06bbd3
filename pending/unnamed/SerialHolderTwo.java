package unnamed;

public final class SerialHolderTwo {

    public final n56 serializer() {
        return CommentDataSerializer.INSTANCE;
    }
}
