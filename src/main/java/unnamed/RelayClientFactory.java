package unnamed;

/**
 * Writes 32-bit words into a BitBuffer used as a byte writer, low byte first, the layout
 * MotionPropertyBinding's zone3 reader rebuilds words from.
 */
public final class RelayClientFactory {

    private RelayClientFactory() {
    }

    /** Appends value as four bytes, least significant first (3 gives 03 00 00 00). */
    public static void writeInt(BitBuffer buffer, int value) {
        byte[] word = {(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
        BitBuffer.appendBytes(buffer, word, 0, word.length, 0);
    }
}
