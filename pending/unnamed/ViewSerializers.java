package unnamed;

public final class ViewSerializers {
    public final KSerializer serializer() {
        return ViewSerializer.INSTANCE;
    }
}
