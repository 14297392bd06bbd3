/*
 * Presents a window of a shared byte array, from offset for length bytes, as a byte string. Reads,
 * copies, writes, hashing and comparisons all add offset to positions, and substring returns
 * another window over the same array.
 */
package unnamed;

import java.io.IOException;

public final class SlicedByteString extends ArrayByteString {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public SlicedByteString(int offset, int length, byte[] bytes) {
        // The range offset to offset + length is checked against the array size before any field
        // is set.
        ProtoByteString.checkRange(offset, offset + length, bytes.length);

        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ArrayByteString substring(int beginIndex, int endIndex) {
        // checkRange returns the new length; with offset 4, substring(2, 5) gives a slice starting
        // at 6 of length 3, and an empty range returns the EMPTY constant.
        int length = ProtoByteString.checkRange(beginIndex, endIndex, this.length);
        return length == 0 ? ProtoByteString.EMPTY : new SlicedByteString(this.offset + beginIndex, length, this.bytes);
    }

    @Override
    public final void copyToInternal(int count, byte[] target) {
        // Copies count bytes starting at the slice start into the front of target.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOException {
        writer.writeByteArrayRange(this.offset, this.length, this.bytes);
    }

    @Override
    public final boolean equalsBytes(ProtoByteString other) {
        boolean asLiteralByteString = other instanceof ByteArrayLiteral;
        // Types other than these two handle the comparison themselves with this as the argument.
        if (!asLiteralByteString && !(other instanceof SlicedByteString)) {
            return other.equalsBytes(this);
        }
        int otherSize = other.size();
        if (this.length > otherSize) {
            StringBuilder sb = new StringBuilder();
            sb.append("Length too large: ");
            sb.append(this.length);
            sb.append(this.length);
            throw new IllegalArgumentException(sb.toString());
        } else {
            if (this.length > other.size()) {
                otherSize = other.size();
                StringBuilder sb = new StringBuilder();
                sb.append("Ran off end of other: 0, ");
                sb.append(this.length);
                sb.append(", ");
                sb.append(otherSize);
                throw new IllegalArgumentException(sb.toString());
            } else {
                byte[] bytes = this.bytes;
                int offset = this.offset;
                int length = this.length;
                // A ByteArrayLiteral is compared from its first byte, while another slice is
                // compared from its own offset; both compare length bytes.
                if (other instanceof ByteArrayLiteral) {
                    return ProtoByteString.bytesEqual(bytes, offset, 0, ((ByteArrayLiteral) other).bytes, length);
                }
                if (other instanceof SlicedByteString) {
                    SlicedByteString otherLiteral = (SlicedByteString) other;
                    return ProtoByteString.bytesEqual(bytes, offset, otherLiteral.offset, otherLiteral.bytes, length);
                }
                else {
                    return other.substring(0, length).equals(this.substring(offset, length + offset));
                }
            }
        }
    }

    @Override
    public final int partialHash(int h, int length) {
        // The running hash h continues over length bytes from the slice start.
        return Hashing.partialHash(h, this.offset, length, this.bytes);
    }
}
