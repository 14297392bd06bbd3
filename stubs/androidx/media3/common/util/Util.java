// Stand-in for AndroidX Media3's androidx.media3.common.util.Util (an AAR, which Maven can't use):
// only the members the app uses.
package androidx.media3.common.util;

import android.os.Build;
import java.util.Arrays;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }

    /** The key Media3 uses for bundle field number {@code i}: the number in radix 36. */
    public static String intToStringMaxRadix(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /**
     * Index of the largest element not greater than {@code value} (or, when {@code inclusive} is
     * false, smaller than it); -1 when there is none, or 0 when {@code stayInBounds}.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
