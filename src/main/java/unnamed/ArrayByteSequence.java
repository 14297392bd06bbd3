package unnamed;

/**
 * A byte sequence backed by a whole array: the bytes start at offset 0 of buffer.
 */
public class ArrayByteSequence extends ByteSequence {
    public final byte[] buffer;

    public ArrayByteSequence(byte[] buffer) {
        super(buffer);
        this.buffer = buffer;
    }

    public int offset() {
        return 0;
    }
}
