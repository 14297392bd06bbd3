package unnamed;

public final class SerializerHolder2 {
    public final n56 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
