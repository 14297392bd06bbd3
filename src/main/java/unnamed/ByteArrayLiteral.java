/*
 * Implements a byte string backed by one whole array, read in place: byteAt and size go straight
 * to the array. substring hands out slices over the same array instead of copying it. Equality is
 * decided by the kind of the other string: another literal, a slice, or any other kind, which is
 * asked to compare itself against this one.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLiteral extends ArrayByteString {
    public final byte[] bytes;

    public ByteArrayLiteral(byte[] bArr) {
        // Calling getClass makes a null array fail at once with NullPointerException instead of on
        // first use.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ArrayByteString substring(int i, int i2) {
        byte[] bArr = this.bytes;
        // checkRange validates the bounds against the array length and returns the slice length;
        // for example substring(3, 3) yields length 0 and returns the shared EMPTY value, while
        // substring(1, 4) gives a slice of 3 bytes starting at 1.
        int checkRange = ProtoByteString.checkRange(i, i2, bArr.length);
        return checkRange == 0 ? ProtoByteString.EMPTY : new SlicedByteString(i, checkRange, bArr);
    }

    @Override
    public final void copyToInternal(int i, byte[] bArr) {
        // Copies the first i bytes of this array to the start of the target, so the target must
        // hold at least i bytes.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws IOException {
        byte[] bArr = this.bytes;
        codedWriter.writeByteArrayRange(0, bArr.length, bArr);
    }

    @Override
    public final boolean equalsBytes(ProtoByteString byteString4) {
        if (byteString4 instanceof ByteArrayLiteral) {
            return Arrays.equals(this.bytes, ((ByteArrayLiteral) byteString4).bytes);
        }
        // A slice is matched against this array byte for byte, starting at the slice's offset in
        // its own array; if this array is longer than the slice, an IllegalArgumentException is
        // thrown instead of false being returned.
        if (byteString4 instanceof SlicedByteString) {
            SlicedByteString literalByteString2 = (SlicedByteString) byteString4;
            int i = literalByteString2.length;
            byte[] bArr = this.bytes;
            int length = bArr.length;
            if (length > i) {
                StringBuilder sb = new StringBuilder(String.valueOf(length).length() + 18 + String.valueOf(length).length());
                sb.append("Length too large: ");
                sb.append(length);
                sb.append(length);
                throw new IllegalArgumentException(sb.toString());
            }
            if (length > i) {
                StringBuilder sb2 = new StringBuilder(String.valueOf(length).length() + 27 + String.valueOf(i).length());
                sb2.append("Ran off end of other: ");
                sb2.append(0);
                sb2.append(", ");
                sb2.append(length);
                sb2.append(", ");
                sb2.append(i);
                throw new IllegalArgumentException(sb2.toString());
            }
            if (byteString4 instanceof ByteArrayLiteral) {
                return ProtoByteString.equalsRange(bArr, 0, 0, ((ByteArrayLiteral) byteString4).bytes, length);
            }
            if (byteString4 instanceof SlicedByteString) {
                return ProtoByteString.equalsRange(bArr, 0, literalByteString2.offset, literalByteString2.bytes, length);
            }
            return byteString4.substring(0, length).equals(substring(0, length));
        }
        // Other kinds compare by calling back into their own equalsBytes with this literal as the
        // argument.
        return byteString4.equalsBytes(this);
    }

    @Override
    public final int partialHash(int i, int i2) {
        // Folds bytes 0 through i2-1 into the running hash i, so callers can chain partial hashes.
        return Hashing.hashBytes(i, 0, i2, this.bytes);
    }
}
