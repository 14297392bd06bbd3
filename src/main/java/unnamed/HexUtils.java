/*
 * Formats bytes as uppercase hex pairs joined by colons.
 */
package unnamed;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] arr) {
        // Capacity is 3n - 1 (two digits per byte plus separators), clamped to 0 for an empty
        // array. For example, {0x0A, (byte) 0xFF} gives "0A:FF".
        StringBuilder buf = new StringBuilder(Math.max(0, 3 * arr.length - 1));
        for (int i = 0; i < arr.length; i++) {
            int hi = (arr[i] & 0xf0) >>> 4;
            buf.append(HEX_DIGITS[hi]);
            int low = (arr[i] & 0x0f);
            buf.append(HEX_DIGITS[low]);

            if (i < arr.length - 1) {
                buf.append(':');
            }
        }

        return buf.toString();
    }
}
