package unnamed;

public final class ReplyPayloadSerializers {
    public final KSerializer serializer() {
        return ReplyPayloadSerializer.INSTANCE;
    }
}
