package unnamed;

public final class TokenSerializers {
    public final KSerializer serializer() {
        return TokenSerializer.INSTANCE;
    }
}
