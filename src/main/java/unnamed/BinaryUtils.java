package unnamed;

/** The base64 decoding table MotionPropertyBinding's zone3 reader looks characters up in. */
public final class BinaryUtils {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /** For each byte value, its index in the standard base64 alphabet, or -1 when it is not in it. */
    public static final int[] normalDecodeTable = new int[256];

    static {
        for (int i = 0; i < normalDecodeTable.length; i++) {
            normalDecodeTable[i] = ALPHABET.indexOf((char) i);
        }
    }

    private BinaryUtils() {
    }
}
