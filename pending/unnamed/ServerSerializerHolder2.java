package unnamed;

public final class ServerSerializerHolder2 {
    public final n56 serializer() {
        // Every call returns the same shared instance.
        return ServerSerializer.INSTANCE;
    }
}
