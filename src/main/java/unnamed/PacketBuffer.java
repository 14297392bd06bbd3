package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A byte array read from the front, with a read position and a limit (the number of valid bytes).
 * Multi-byte values are big-endian unless the method name ends in LE.
 */
public final class PacketBuffer {

    public byte[] data;
    public int position;
    public int limit;

    public PacketBuffer() {
        this.data = new byte[0];
    }

    /** A buffer of limit zeroed bytes. */
    public PacketBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** A buffer over data, all of it valid. */
    public PacketBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes room for limit bytes (reusing the array when it is big enough) and rewinds. */
    public void reset(int limit) {
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    /** Reads from data, whose first limit bytes are valid, from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.position = 0;
        this.limit = limit;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public int remaining() {
        return bytesLeft();
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + this.limit + "]");
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + this.data.length + "]");
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public void skipInt() {
        skipBytes(4);
    }

    /** Copies the next length bytes into dest starting at offset. */
    public void readBytes(int offset, int length, byte[] dest) {
        System.arraycopy(this.data, this.position, dest, offset, length);
        this.position += length;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readType() {
        return readUnsignedShort();
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readNumber() {
        return readInt();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readUnsignedIntLE() {
        return (readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | ((long) readUnsignedByte() << 24)) & 0xFFFFFFFFL;
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    public long readLongLE() {
        long low = readUnsignedIntLE();
        long high = readUnsignedIntLE();
        return (high << 32) | low;
    }

    /** A 28-bit value stored 7 bits a byte, as in ID3 tags. */
    public int readSynchsafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    /** A value stored in UTF-8's variable-length form (1 to 7 bytes). */
    public long readUtf8Long() {
        int first = this.data[this.position];
        int length = 0;
        long value = first;
        for (int bit = 7; bit >= 0; bit--) {
            if ((first & (1 << bit)) == 0) {
                if (bit < 6) {
                    value &= (1 << bit) - 1;
                    length = 7 - bit;
                } else if (bit == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int next = this.data[this.position + i];
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (next & 0x3F);
        }
        this.position += length;
        return value;
    }

    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }

    public String readString(int length, Charset charset) {
        String text = new String(this.data, this.position, length, charset);
        this.position += length;
        return text;
    }
}
