package unnamed;

/** The image an ImageReaderProxy hands out: an ImageProxy. */
public interface ImageFrame extends ImageProxy {
}
