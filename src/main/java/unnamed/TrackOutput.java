package unnamed;

/**
 * Receives one track's samples from an extractor: the track's format, the bytes of each sample, then
 * each sample's time, flags, size and offset.
 */
public interface TrackOutput {
    void format(TrackFormat format);

    /**
     * Reads up to length bytes from input as the next part of the current sample and returns how many
     * were read, or -1 when the input has ended and allowEndOfInput is true.
     */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws java.io.IOException;

    /** Takes length bytes from data as the next part of the current sample. */
    void sampleData(PacketBuffer data, int length, int sampleDataPart);

    /** Ends a sample of size bytes ending offset bytes before the last byte written; cryptoData may be null. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
