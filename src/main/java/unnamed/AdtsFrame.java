package unnamed;

/**
 * One ADTS frame split from a buffer: its parsed header and the payload bytes after it.
 */
public final class AdtsFrame {
    public final AdtsFrameHeader header;
    public final byte[] data;

    public AdtsFrame(AdtsFrameHeader header, byte[] data) {
        this.header = header;
        this.data = data;
    }
}
