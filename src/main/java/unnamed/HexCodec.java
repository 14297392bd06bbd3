/*
 * Builds hex lookup tables once, when the class initializes. hexLowerCharPairs turns a byte into
 * its two lowercase hex characters packed into one int. hexDigitValues turns a character code
 * below 256 into its digit value and accepts either letter case.
 */
package unnamed;

public abstract class HexCodec {
    public static final int[] hexLowerCharPairs;
    /**
     * An entry of -1 marks a character that is not a hex digit; indexing with a char of 256 or
     * above throws, since the array has 256 entries.
     */
    public static final long[] hexDigitValues;

    static {
        // Each entry packs the two lowercase hex characters of a byte, high char in the upper 8 bits.
        final int[] lowerPairs = new int[256];
        int i = 0;
        for (int b = 0; b < 256; b++) {
            // Example: b = 0xA7 takes 'a' from the high nibble and '7' from the low one, stored as
            // ('a' << 8) | '7'.
            final int high = "0123456789abcdef".charAt(b >> 4) << 8;
            lowerPairs[b] = "0123456789abcdef".charAt(b & 0xf) | high;
        }
        hexLowerCharPairs = lowerPairs;
        final int[] hexUpperCharPairs = new int[256];
        for (int b = 0; b < 256; b++) {
            final int high = "0123456789ABCDEF".charAt(b >> 4) << 8;
            hexUpperCharPairs[b] = "0123456789ABCDEF".charAt(b & 0xf) | high;
        }
        final int[] array = new int[256];
        for (int b = 0; b < 256; b++) {
            array[b] = -1;
        }
        int j = 0;
        int n2 = 0;
        while (j < "0123456789abcdef".length()) {
            array["0123456789abcdef".charAt(j)] = n2;
            ++j;
            ++n2;
        }
        int k = 0;
        int n = 0;
        while (k < "0123456789ABCDEF".length()) {
            array["0123456789ABCDEF".charAt(k)] = n;
            ++k;
            ++n;
        }
        final long[] values = new long[256];
        for (int b = 0; b < 256; b++) {
            values[b] = -1L;
        }
        int m = 0;
        int n3 = 0;
        while (m < "0123456789abcdef".length()) {
            values["0123456789abcdef".charAt(m)] = n3;
            ++m;
            ++n3;
        }
        int n4 = 0;
        // Upper-case letters get the same values as lower-case ones, so 'F' and 'f' both give 15,
        // and digits are written twice with equal values. i starts at 0 from its declaration at
        // the top of this block.
        while (i < "0123456789ABCDEF".length()) {
            values["0123456789ABCDEF".charAt(i)] = n4;
            ++i;
            ++n4;
        }
        hexDigitValues = values;
    }
}
