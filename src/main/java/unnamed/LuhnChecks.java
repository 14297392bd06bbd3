package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.oned.OneDReader;

/**
 * Shared digit bar patterns and a weight-3 check-digit helper for the 1D readers built on
 * OneDReader.
 */
public abstract class LuhnChecks extends OneDReader {
    /**
     * Width patterns made of 3, 5 and 6 unit-width elements.
     */
    public static final int[] ONES_3 = new int[]{
            1, 1, 1
    };

    public static final int[] ONES_5 = new int[]{
            1, 1, 1, 1, 1
    };

    public static final int[] ONES_6 = new int[]{
            1, 1, 1, 1, 1, 1
    };

    /**
     * Bar-width patterns for the digits 0-9.
     */
    public static final int[][] BAR_PATTERNS;

    /**
     * The digit patterns, followed by each of them mirrored.
     */
    public static final int[][] BAR_PATTERNS_REVERSED;

    static {
        BAR_PATTERNS = new int[][]{
                // 0
                {3, 2, 1, 1},
                // 1
                {2, 2, 2, 1},
                // 2
                {2, 1, 2, 2},
                // 3
                {1, 4, 1, 1},
                // 4
                {1, 1, 3, 2},
                // 5
                {1, 2, 3, 1},
                // 6
                {1, 1, 1, 4},
                // 7
                {1, 3, 1, 2},
                // 8
                {1, 2, 1, 3},
                // 9
                {3, 1, 1, 2}
        };

        // Holds 20 entries. Index d is digit d, and index d + 10 is the same digit mirrored; for
        // example 0 {3,2,1,1} becomes {1,1,2,3} at index 10.
        BAR_PATTERNS_REVERSED = new int[BAR_PATTERNS.length * 2][];

        // Copies references only, so the first ten entries are the same arrays as BAR_PATTERNS.
        // Mutating one changes both.
        System.arraycopy(BAR_PATTERNS, 0, BAR_PATTERNS_REVERSED, 0, BAR_PATTERNS.length);

        for (int i = BAR_PATTERNS.length; i < BAR_PATTERNS_REVERSED.length; i++) {
            int[] original = BAR_PATTERNS[i - BAR_PATTERNS.length];

            int[] reversed = new int[original.length];
            for (int j = 0; j < reversed.length; j++) {
                reversed[j] = original[reversed.length - j - 1];
            }

            BAR_PATTERNS_REVERSED[i] = reversed;
        }
    }

    /**
     * Checks whether the last digit of the string is the check digit of the digits before it.
     *
     * @param s string to check
     * @return {@code true} if the check digit matches
     */
    public static boolean isValidLuhn(String s) {
        int length = s.length();
        // An empty string has no check digit, so it is invalid rather than an exception.
        if (length == 0) {
            return false;
        }
        // A non-digit last character gives -1, which never equals a 0-9 checksum, so the result is
        // false. A non-digit earlier in the string throws FormatException instead.
        int check = Character.digit(s.charAt(length - 1), 10);
        return luhnChecksum(s.subSequence(0, length - 1)) == check;
    }

    /**
     * Computes the check digit, weighting every other digit from the right by 3.
     *
     * @param s string of digits to create the check digit from
     * @return check digit
     */
    public static int luhnChecksum(CharSequence s) {
        // The rightmost digit gets weight 3. For "12": 2*3 + 1 = 7, and (1000 - 7) % 10 = 3, so 7
        // + 3 reaches 10.
        try {
            int length = s.length();
            int sum = 0;

            int digit;
            // Add digits in odd positions from right to left
            for (int i = length - 1; i >= 0; i -= 2) {
                digit = s.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    // getFormatInstance gives the shared exception unless stack traces are on.
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }

            sum *= 3;

            // Add digits in even positions from right to left
            for (int i = length - 2; i >= 0; i -= 2) {
                digit = s.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    throw FormatException.getFormatInstance();
                }
                sum += digit;
            }

            // Digit that brings the weighted sum up to a multiple of 10
            return (1000 - sum) % 10;
        } catch (Throwable e) {
            // Rethrows the same object unchanged, letting the checked FormatException pass without
            // a throws clause.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
