package unnamed;

/** Hash steps for byte strings and hash tables. */
public final class Hashing {

    private Hashing() {
    }

    /** hash continued over length bytes of bytes from offset: hash = hash * 31 + byte, for each byte. */
    public static int partialHash(int hash, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }

    public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
        return partialHash(hash, offset, length, bytes);
    }

    /** The value's hash code with its bits spread, for power-of-two hash tables (0 for null). */
    public static int hash(Object value) {
        int code = value == null ? 0 : value.hashCode();
        return 0x1b873593 * Integer.rotateLeft(code * 0xcc9e2d51, 15);
    }
}
