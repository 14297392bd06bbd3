package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** A track output that takes every sample and keeps nothing: sample bytes are skipped, formats and times dropped. */
public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void format(TrackFormat format) {
        // Nothing is kept for a discarded track.
    }

    @Override
    public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        int skipped = input.r(length);
        if (skipped == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return skipped;
    }

    @Override
    public void sampleData(PacketBuffer data, int length, int sampleDataPart) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        // Nothing is kept for a discarded track.
    }
}
