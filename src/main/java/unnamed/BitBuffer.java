/*
 * A byte array with a cursor, used two ways. appendBytes and ensureCapacity treat bitPosition as a
 * byte count while writing. readBits and readExpGolomb treat it as a bit offset while reading,
 * most significant bit first. The byte-array constructor unescapes its input for reading.
 * toByteArray copies the first bitPosition bytes, which suits the writing use.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class BitBuffer
{
    public int bitPosition;
    public byte[] bytes;

    /**
     * Leaves bytes null; it must be set before any read or write.
     */
    public BitBuffer() {
    }

    /**
     * Allocates size zeroed bytes with the cursor at 0, whatever the mode.
     */
    public BitBuffer(final int size, final int mode) {
        switch (mode) {
            default: {
                this.bytes = new byte[size];
                this.bitPosition = 0;
                return;
            }
            case 1: {
                this.bytes = new byte[size];
                this.bitPosition = 0;
                return;
            }
        }
    }

    // Drops the 0x03 of every 00 00 03 sequence.
    public BitBuffer(final byte[] source) {
        final byte[] unescaped = new byte[source.length];
        int start = 0;
        int written;
        int index;
        // Scanning stops two bytes before the end so the three-byte check stays in bounds, and the
        // while loop copies the tail. Example: 00 00 03 01 becomes 00 00 01.
        for (written = 0, index = start; index < source.length - 2; ++index) {
            if (source[index] == 0 && source[index + 1] == 0 && source[index + 2] == 3) {
                unescaped[written++] = source[index];
                unescaped[written++] = source[index + 1];
                // Together with the loop increment, this moves to the byte after 0x03, which is
                // then checked as a possible new sequence start.
                index += 2;
            }
            else {
                unescaped[written++] = source[index];
            }
        }
        while (index < source.length) {
            unescaped[written++] = source[index];
            ++index;
        }
        // Trims the result to the bytes actually written.
        this.bytes = Arrays.copyOf(unescaped, written);
    }

    /**
     * Bit 0x2 of defaults resets offset to 0, and bit 0x4 makes length run to the end of source.
     * For example, a 10-byte source with offset 3 and defaults 4 copies 7 bytes. bitPosition
     * serves as the byte write offset.
     */
    public static void appendBytes(final BitBuffer buffer, final byte[] source, int offset, int length, final int defaults) {
        if ((defaults & 0x2) != 0x0) {
            offset = 0;
        }
        if ((defaults & 0x4) != 0x0) {
            length = source.length - offset;
        }
        buffer.ensureCapacity(buffer.bitPosition + length);
        final byte[] src = source;
        final int count = length;
        final int destinationOffset = buffer.bitPosition;
        final int from = offset;
        ArraysKt.copyInto(src, buffer.bytes, destinationOffset, from, from + count);
        buffer.bitPosition += length;
    }

    public void ensureCapacity(final int required) {
        final byte[] bytes = this.bytes;
        if (bytes.length < required) {
            // Grows to at least (length + 7) * 5, so 10 bytes become 85. If that product overflows
            // to a negative value, the limit falls back to 1073741823; a required size above it
            // calls Logger.fail and returns without growing.
            final int grown = (this.bytes.length + 7) * 5;
            int limit;
            if (grown >= 0) {
                limit = grown;
            }
            else {
                limit = 1073741823;
            }
            if (grown < 0 && required > limit) {
                Logger.fail("ByteArrayBuffer can't grow that much");
                return;
            }
            this.bytes = Arrays.copyOf(this.bytes, Math.max(required, limit));
        }
    }

    // Reads and discards a signed Exp-Golomb value.
    public void alignRead() {
        // The ceil result is discarded; only the cursor advance matters.
        Math.ceil((byte) readExpGolomb() / 2.0);
    }

    public int readBits(final int count) {
        int value = 0;
        for (int i = 0; i < count; ++i) {
            value <<= 1;
            final int bitPosition = this.bitPosition;
            final byte[] bytes = this.bytes;
            // Running past the end returns 0 for the whole read, dropping any bits already
            // gathered.
            if (bitPosition >= bytes.length * 8) {
                return 0;
            }
            final int current = bytes[bitPosition / 8] & 0xFF;
            // Position 10 reads byte 1 with mask 0x20, because 10 / 8 = 1 and 128 >> (10 % 8) =
            // 32.
            final int mask = 128 >> bitPosition % 8;
            if ((current & mask) == mask) {
                value |= 0x1;
            }
            ++this.bitPosition;
        }
        return value;
    }

    public int readExpGolomb() {
        int leadingZeros;
        // Counts leading zero bits, at most 32.
        for (leadingZeros = 0; this.readBits(1) == 0 && this.bitPosition < this.bytes.length * 8 && Integer.compare(0x80000000 ^ leadingZeros, -2147483616) < 0; ++leadingZeros) {}
        // With n leading zeros, reads n more bits and returns 2^n - 1 plus them. For example, bits
        // 00101 give n = 2 and suffix 01, so the value is 3 + 1 = 4.
        final int bitCount = (byte) leadingZeros & 0xFF;
        final int readBits = this.readBits(bitCount);
        return ((1 << bitCount) - 1) + readBits;
    }

    public byte[] toByteArray() {
        // Copies exactly bitPosition bytes, so after bit reads the length would be in bits, not
        // bytes.
        return Arrays.copyOf(this.bytes, this.bitPosition);
    }
}
