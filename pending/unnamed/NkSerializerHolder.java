package unnamed;

public final class NkSerializerHolder {
    public final n56 serializer() {
        return NkSerializer.INSTANCE;
    }
}
