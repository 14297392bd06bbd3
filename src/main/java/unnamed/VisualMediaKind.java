package unnamed;

/** Which media the system photo picker offers: images, videos, or both. */
public interface VisualMediaKind {
}
