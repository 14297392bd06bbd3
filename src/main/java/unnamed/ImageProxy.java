package unnamed;

/** A camera image acquired from an ImageReaderProxy; closing it hands its buffer back to the reader. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
