package unnamed;

/** The photo picker offers images. */
public final class ImageOnlyKind implements VisualMediaKind {
    public static final ImageOnlyKind INSTANCE = new ImageOnlyKind();

    private ImageOnlyKind() {
    }
}
