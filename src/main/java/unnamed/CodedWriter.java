/*
 * Abstract protocol-buffer style writer. Subclasses emit tagged fields, untagged values, raw bytes
 * and varints, and the static helpers compute how many bytes a varint takes. The output target is
 * kept in the untyped output field.
 */
package unnamed;

import java.io.IOException;

public abstract class CodedWriter {
    public static final boolean CHECK_ENABLED = UnsafeByteAccess.available;
    public Object output;

    public abstract void writeBool(int p1, boolean p2) throws IOException;

    public abstract void writeByteArrayRange(int p1, int p2, byte[] p3) throws IOException;

    public abstract void writeBytes(int p1, byte[] p2) throws IOException;

    public abstract void writeFixed32(int p1, int p2) throws IOException;

    public abstract void writeFixed32NoTag(int p1) throws IOException;

    public abstract void writeFixed64(int p1, long p2) throws IOException;

    public abstract void writeFixed64NoTag(long p1) throws IOException;

    public abstract void writeGroupNoTag(WritableMessage p1) throws IOException;

    public abstract void writeInt32(int p1, int p2) throws IOException;

    public abstract void writeInt64(int p1, long p2) throws IOException;

    public abstract void writeMessage(int p1, ProtoByteString p2) throws IOException;

    public abstract void writeMessageNoTag(ProtoByteString p1) throws IOException;

    public abstract void writeRawByte(byte p1) throws IOException;

    public abstract void writeRawVarint32(int p1) throws IOException;

    public abstract void writeRawVarint64(long p1) throws IOException;

    public abstract void writeSFixed32(int p1, int p2) throws IOException;

    public abstract void writeString(int p1, String p2) throws IOException;

    public abstract void writeStringNoTag(String p1) throws IOException;

    public abstract void writeUInt32(int p1, int p2) throws IOException;

    public abstract void writeUInt32NoTag(int p1) throws IOException;

    /**
     * Each byte carries seven payload bits. Example: 0 and 127 give 1 byte. 128 has 56 leading
     * zeros, so (640 - 504) >>> 6 = 2. -1 has no leading zeros and gives 10.
     */
    public static int computeVarint64Size(long value) {
        return (640 - Long.numberOfLeadingZeros(value) * 9) >>> 6;
    }

    /**
     * The same rule for 32-bit values: 0 gives (352 - 288) >>> 6 = 1, 128 gives 2, and any
     * negative value gives 5.
     */
    public static int computeVarintSize(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
