package unnamed;

public final class TokenSerializerHolder {
    public final KSerializer serializer() {
        return DormancyTimerCreatedSerializer.INSTANCE;
    }
}
