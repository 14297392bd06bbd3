package unnamed;

public final class ShareSerializers {
    public final KSerializer serializer() {
        return AiDetectedLabelSerializer.INSTANCE;
    }
}
