package unnamed;

public final class CallSerializerHolder {
    public final KSerializer serializer() {
        return CallSerializer.INSTANCE;
    }
}
