package unnamed;

public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return JwtTokenResponseSerializer.INSTANCE;
    }
}
