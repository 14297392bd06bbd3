package unnamed;

import java.io.IOException;

/**
 * An immutable string of bytes. Subclasses hold the bytes (a whole array, or a window of one); equality is
 * by content, and the hash is computed once from the content.
 */
public abstract class ProtoByteString {
    public static final ArrayByteString EMPTY = new ByteArrayLiteral(new byte[0]);

    private int hash;

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract ProtoByteString substring(int beginIndex, int endIndex);

    /** Copies the first count bytes into the start of target. */
    public abstract void copyToInternal(int count, byte[] target);

    public abstract void writeTo(CodedWriter writer) throws IOException;

    /** True when other holds the same bytes; other must not be longer than this. */
    public abstract boolean equalsBytes(ProtoByteString other);

    /** Continues hash h over the first length bytes. */
    public abstract int partialHash(int h, int length);

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] copy = new byte[size];
        copyToInternal(size, copy);
        return copy;
    }

    /** Checks that [begin, end) lies within a string of size bytes and returns its length. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    /** True when length bytes of a from aOffset equal those of b from bOffset. */
    public static boolean equalsRange(byte[] a, int aOffset, int bOffset, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean bytesEqual(byte[] a, int aOffset, int bOffset, byte[] b, int length) {
        return equalsRange(a, aOffset, bOffset, b, length);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProtoByteString)) {
            return false;
        }
        ProtoByteString other = (ProtoByteString) o;
        if (size() != other.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        int h = hash;
        int otherHash = other.hash;
        if (h != 0 && otherHash != 0 && h != otherHash) {
            return false;
        }
        return equalsBytes(other);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) + "[size=" + size() + "]";
    }
}
