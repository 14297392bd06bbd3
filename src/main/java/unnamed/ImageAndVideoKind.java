package unnamed;

/** The photo picker offers images and videos. */
public final class ImageAndVideoKind implements VisualMediaKind {
    public static final ImageAndVideoKind INSTANCE = new ImageAndVideoKind();

    private ImageAndVideoKind() {
    }
}
