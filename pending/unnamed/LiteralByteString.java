/*
 * Byte string backed by one whole array. Indexing, sizing and writing go straight to that array.
 * substring returns either the shared EMPTY value or a BoundedByteString view over the same array.
 * Equality checks against other byte strings depend on the other object's concrete type.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralByteString extends ByteString {
    /**
     * The constructor keeps the caller's array itself, so later changes to that array show through
     * this object.
     */
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    /**
     * Indexes the array directly; an index outside 0..size()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int c(int i, int i2) {
        return qwa.a(i, 0, i2, this.bytes);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString substring(int i, int i2) {
        byte[] data = this.bytes;
        int checkRange = ByteString.checkRange(i, i2, data.length);
        return checkRange == 0 ? ByteString.EMPTY : new BoundedByteString(i, checkRange, data);
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws OutputWriteException {
        byte[] data = this.bytes;
        codedOutput.write(0, data.length, data);
    }

    @Override
    public final boolean i(ByteString byteString) {
        if (byteString instanceof LiteralByteString) {
            return Arrays.equals(this.bytes, ((LiteralByteString) byteString).bytes);
        }
        boolean isBounded = byteString instanceof BoundedByteString;
        byte[] data = this.bytes;
        if (isBounded) {
            BoundedByteString boundedByteString = (BoundedByteString) byteString;
            int otherLength = boundedByteString.bytesLength;
            int length = data.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            } else if (length <= otherLength) {
                if (byteString instanceof LiteralByteString) {
                    return ByteString.o(data, 0, 0, ((LiteralByteString) byteString).bytes, length);
                } else {
                    if (isBounded) {
                        return ByteString.o(data, 0, boundedByteString.bytesOffset, boundedByteString.bytes, length);
                    }
                    return byteString.substring(0, length).equals(substring(0, length));
                }
            } else {
                Checks.fail(LogUtils.joinInts("Ran off end of other: 0, ", length, otherLength, ", "));
                return false;
            }
        } else {
            return byteString.i(this);
        }
    }
}
