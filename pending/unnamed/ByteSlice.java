/*
 * Presents a range of the base class's backing array as its own byte string: index i maps to
 * bytes[offset + i], so with offset 4 and length 3, byteAt(2) reads bytes[6].
 */
package unnamed;

public final class ByteSlice extends ByteStringBase {
    public final int offset;
    public final int length;

    public ByteSlice(int offset, int length, byte[] array) {
        super(array);
        Bounds.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAt(int i) {
        Bounds.checkIndex(i, this.length);
        return this.bytes[this.offset + i];
    }

    @Override
    public final byte uncheckedByteAt(int i) {
        // Skips the length check, so an index past length reads bytes outside the slice.
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyToInternal(int i, int i2, int i3, byte[] array) {
        System.arraycopy(this.bytes, this.offset + i, array, i2, i3);
    }
}
