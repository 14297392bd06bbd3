package unnamed;

public final class SerializerHolder25 {
    /**
     * Always returns the same FormatSdCardCommandSerializer.INSTANCE.
     */
    public final n56 serializer() {
        return FormatSdCardCommandSerializer.INSTANCE;
    }
}
