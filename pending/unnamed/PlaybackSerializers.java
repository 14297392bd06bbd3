package unnamed;

public final class PlaybackSerializers {
    /**
     * Always returns the shared PlaybackSerializer instance.
     */
    public final n56 serializer() {
        return PlaybackSerializer.INSTANCE;
    }
}
