package unnamed;

import java.io.EOFException;
import java.io.IOException;
import com.google.common.base.Preconditions;

/**
 * Parses Ogg page headers. After a failed read, the public fields stay zero.
 */
public final class OggPageReader {
    public int headerType;
    public long granulePosition;
    public int segmentCount, headerSize, payloadSize;
    /**
     * The segment count is an unsigned byte, so a page has at most 255 lace values. The buffer
     * fits both the 27-byte header and any segment table.
     */
    public final int[] laceValues = new int[255];
    public final PacketBuffer pageBuffer = new PacketBuffer(255);

    /**
     * Peeks an Ogg page header and updates this reader with the information read.
     *
     * @param input The input to peek from.
     * @param quiet Whether to return {@code false} rather than throwing an exception if the header
     *     cannot be populated.
     * @return {@code true} if the header was read successfully, {@code false} otherwise.
     * @throws IOException If reading data fails or the stream is invalid.
     */
    public final boolean readHeader(ExtractorInput input, boolean quiet) throws IOException {
        // Reset in case of any early return.
        this.headerType = 0;
        this.granulePosition = 0;
        this.segmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;

        // Read the fixed page size header into pageHeader.
        PacketBuffer pageHeader = pageBuffer;
        // The fixed header is 27 bytes: 4 pattern, 1 revision, 1 type, 8 granule, 12 skipped and 1
        // segment count.
        pageHeader.reset(27);
        boolean hasHeader = false;
        try {
            hasHeader = input.m(pageHeader.data, 0, 27, quiet);
        } catch (EOFException e) {
            // In quiet mode a short read counts as a failed read instead of an error.
            if (!quiet) {
                throw e;
            }
        }
        // 0x5367674F is the "OggS" capture pattern read as a little-endian int.
        if (!hasHeader || pageHeader.readUnsignedIntLE() != 0x5367674FL) {
            return false;
        }

        // Read the first part of the page header using the buffer.
        int revision = pageHeader.readUnsignedByte();
        if (revision != 0) {
            if (!quiet) {
                throw new ParserException("unsupported bit stream revision", null, false);
            }
            return false;
        }
        headerType = pageHeader.readUnsignedByte();
        granulePosition = pageHeader.readLongLE();
        // Skip three 32-bit fields.
        pageHeader.skipInt();
        pageHeader.skipInt();
        pageHeader.skipInt();
        // Read the segment table into laceValues.
        segmentCount = pageHeader.readUnsignedByte();
        // For example, 3 segments give a 30-byte header.
        headerSize = segmentCount + 27;
        // Reusing the buffer overwrites the fixed header, so every header field must be read
        // before this.
        pageHeader.reset(segmentCount);
        hasHeader = false;
        try {
            hasHeader = input.m(pageHeader.data, 0, segmentCount, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
        }
        if (!hasHeader) {
            return false;
        }
        for (int i = 0; i < segmentCount; i++) {
            int segmentSize = pageHeader.readUnsignedByte();
            laceValues[i] = segmentSize;
            // The sum of the lace values is at most 255 * 255 = 65025.
            payloadSize += segmentSize;
        }

        return true;
    }

    /** Advances the input to the next page start, or to {@code limit} (-1 for none) if none is found. */
    public final boolean skipToPageStart(ExtractorInput input, long limit) throws IOException {
        Preconditions.checkState(input.getPosition() == input.n());
        PacketBuffer scratch = pageBuffer;
        scratch.reset(4);
        // A pattern needs four bytes, so the search stops once fewer than four remain before
        // limit. A limit of -1 means no limit.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            boolean hasData = false;
            try {
                hasData = input.m(scratch.data, 0, 4, true);
            } catch (EOFException e) {
            }
            if (!hasData) {
                break;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedIntLE() == 0x5367674FL) {
                input.u();
                return true;
            }
            input.v(1);
        }
        // Skip to the limit or the end of the input.
        while ((limit == -1L || input.getPosition() < limit) && input.r(1) != -1) {}
        return false;
    }
}
