package unnamed;

import java.nio.BufferOverflowException;

/**
 * Protocol-buffer wire output into a fixed byte array: varints, little-endian fixed ints, tags
 * (field << 3 | wire type) and raw bytes. position is the next byte to write; writing past the end
 * throws BufferOverflowException.
 */
public final class CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;
    /** The writer that wraps this output (set by WrapperHolder). */
    public Object wrapper;

    /** Writes into buffer[0, length). */
    public CodedOutput(byte[] buffer, int length) {
        if (length < 0 || length > buffer.length) {
            throw new IllegalArgumentException("length " + length + " outside a buffer of " + buffer.length);
        }
        this.buffer = buffer;
        this.limit = length;
    }

    /** Bytes a varint takes for the given tag value. */
    public static int computeTagSize(int tag) {
        return computeUInt32SizeNoTag(tag);
    }

    private static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0L) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private void ensure(int count) {
        if (limit - position < count) {
            throw new BufferOverflowException();
        }
    }

    /** Copies length bytes of data, starting at offset, to the output. */
    public void write(int offset, int length, byte[] data) {
        ensure(length);
        System.arraycopy(data, offset, buffer, position, length);
        position += length;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeVarint32(int value) {
        writeVarint64(value & 0xFFFFFFFFL);
    }

    public void writeLength(int length) {
        writeVarint32(length);
    }

    private void writeVarint64(long value) {
        ensure(computeUInt64SizeNoTag(value));
        while ((value & ~0x7FL) != 0L) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    private void writeFixed32NoTag(int value) {
        ensure(4);
        for (int i = 0; i < 4; i++) {
            buffer[position++] = (byte) (value >>> (8 * i));
        }
    }

    private void writeFixed64NoTag(long value) {
        ensure(8);
        for (int i = 0; i < 8; i++) {
            buffer[position++] = (byte) (value >>> (8 * i));
        }
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }
}
