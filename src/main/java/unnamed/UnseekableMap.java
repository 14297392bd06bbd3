package unnamed;

/**
 * The seek map of a stream that cannot be seeked: an extractor hands it to its ExtractorOutput when
 * the input can only be read from the start.
 */
public final class UnseekableMap {
    public UnseekableMap() {
    }
}
