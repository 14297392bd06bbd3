package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Writes protobuf wire format: tags and lengths as base-128 varints, then raw bytes. The owner is
 * the adapter that writes nested groups through this writer.
 */
public class OutputWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public MultiAdapter owner;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeLength(int length) {
        writeVarint(length);
    }

    public void writeBytes(byte[] buffer, int offset, int length) {
        this.out.write(buffer, offset, length);
    }

    public byte[] toByteArray() {
        return this.out.toByteArray();
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            this.out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write(value);
    }
}
