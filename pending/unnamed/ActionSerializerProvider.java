package unnamed;

public final class ActionSerializerProvider {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
