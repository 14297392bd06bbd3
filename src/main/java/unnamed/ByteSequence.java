package unnamed;

/**
 * An immutable run of bytes (the protobuf/okio "ByteString" role): holds the bytes it is built from;
 * utf8 keeps the source text when the bytes were encoded from one.
 */
public class ByteSequence {
    private final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
