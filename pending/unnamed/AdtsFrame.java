package unnamed;

/**
 * One ADTS frame split from a buffer: its parsed header and the payload bytes after it.
 */
public final class AdtsFrame {
    public final Closeable2 header;
    public final byte[] data;

    public AdtsFrame(Closeable2 header, byte[] data) {
        this.header = header;
        this.data = data;
    }
}
