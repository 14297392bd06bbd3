package unnamed;

public final class SerializerAccessor7 {
    public final n56 serializer() {
        // Returns the same shared instance on every call.
        return AccessorSerializer.INSTANCE;
    }
}
