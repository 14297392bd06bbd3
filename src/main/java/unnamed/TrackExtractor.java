package unnamed;

import java.io.IOException;

/**
 * A media extractor (media3's Extractor under its shrunk name): it tells whether an input holds its
 * format, puts the tracks it finds into an ExtractorOutput, and reads the input in steps.
 */
public interface TrackExtractor {
    /** Whether input holds this extractor's format; only peeks, so the input can be reset afterwards. */
    boolean sniff(ExtractorInput input) throws IOException;

    /** Takes the output that receives the tracks and the seek map. */
    void init(ExtractorOutput output);

    /**
     * Reads from input and returns 0 to go on, -1 at the end of the input, or 1 when the next read
     * must start at the position stored in seekPosition.
     */
    int read(ExtractorInput input, TimestampHolder2 seekPosition) throws IOException;

    /** Moves to the byte position whose sample starts at timeUs. */
    void seek(long position, long timeUs);

    /** Frees what the extractor holds. */
    void release();
}
