package unnamed;

/** The photo picker offers videos. */
public final class VideoOnlyKind implements VisualMediaKind {
    public static final VideoOnlyKind INSTANCE = new VideoOnlyKind();

    private VideoOnlyKind() {
    }
}
