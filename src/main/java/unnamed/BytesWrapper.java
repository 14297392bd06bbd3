/*
 * Wraps a byte array as a value whose equals and hashCode compare contents. Bytes are copied both
 * on the way in and on the way out.
 */
package unnamed;

import java.util.Arrays;

public final class BytesWrapper {
    public final byte[] data;

    /**
     * Copies the first length bytes of source. A length larger than source.length makes
     * System.arraycopy throw IndexOutOfBoundsException.
     */
    public BytesWrapper(byte[] source, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, 0, copy, 0, length);
        this.data = copy;
    }

    public static BytesWrapper copyOf(byte[] source) {
        if (source != null) {
            int length = source.length;
            if (length > source.length) {
                length = source.length;
            }
            return new BytesWrapper(source, length);
        } else {
            // Reports a null source through Checks.fail. If that call returns normally, the result
            // is null.
            Checks.fail("data must be non-null");
            return null;
        }
    }

    public final byte[] toByteArray() {
        byte[] data = this.data;
        // Returns a fresh array, so changes the caller makes to it never reach data.
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    /**
     * Compares contents, so two wrappers built from different arrays holding the same bytes are
     * equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof BytesWrapper)) {
            return false;
        }
        return Arrays.equals(((BytesWrapper) other).data, this.data);
    }

    public final int hashCode() {
        int i;
        i = Arrays.hashCode(this.data);
        return i;
    }

    public final String toString() {
        return "Bytes(" + ByteFormatter.format(this.data) + ")";
    }
}
