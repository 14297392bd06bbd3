package unnamed;

/**
 * One chunk of a message split for sending over a small-frame channel (ReliableDataSender builds
 * them; UrlHelpersKt.decodeFrame reads one back from its 10-byte-header frame): the encoded
 * message's total length, this chunk's offset in it, the chunk's size, its sequence number
 * (0 to 254) and its bytes.
 */
public final class DataChunk {
    public final int totalLength;
    public final int offset;
    public final int size;
    public final int sequence;
    public final byte[] data;

    public DataChunk(int totalLength, int offset, int size, int sequence, byte[] data) {
        this.totalLength = totalLength;
        this.offset = offset;
        this.size = size;
        this.sequence = sequence;
        this.data = data;
    }
}
