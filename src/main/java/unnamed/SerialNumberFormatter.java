/*
 * Abstract UPCEANReader subclass with two static int tables and a helper that expands a short
 * numeric code into a longer one. The helper inserts zeros at a position chosen by the code's
 * seventh character.
 */
package unnamed;

import com.google.zxing.oned.UPCEANReader;

public abstract class SerialNumberFormatter extends UPCEANReader {

    public static final int[][] TABLES;

    public static final int[] SUFFIX_OFFSETS;

    // Expands a zero-suppressed short code to its full form, keeping a trailing check character if present.
    public static String normalizeCode(String str) {
        char[] cArr = new char[6];
        // Copies characters 1 to 6, so str needs at least 7 characters or getChars throws
        // StringIndexOutOfBoundsException.
        str.getChars(1, 7, cArr, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(str.charAt(0));
        // The last copied digit selects the layout. For example, 01234537 gives digits 123453, so
        // case '3' builds 0, 123, 00000, 45, and the trailing 7 yields 012300000457.
        switch (cArr[5]) {
            case '0':
            case '1':
            case '2':
                sb.append(cArr, 0, 2);
                sb.append(cArr[5]);
                sb.append("0000");
                sb.append(cArr, 2, 3);
                break;
            case '3':
                sb.append(cArr, 0, 3);
                sb.append("00000");
                sb.append(cArr, 3, 2);
                break;
            case '4':
                sb.append(cArr, 0, 4);
                sb.append("00000");
                sb.append(cArr[4]);
                break;
            default:
                sb.append(cArr, 0, 5);
                sb.append("0000");
                sb.append(cArr[5]);
                break;
        }
        // An eighth character, when present, is appended unchanged at the end, while any
        // characters after it are dropped.
        if (str.length() >= 8) {
            sb.append(str.charAt(7));
        }
        return sb.toString();
    }

    static {
        SUFFIX_OFFSETS = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
        TABLES = new int[][]{new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    }
}
