package unnamed;

import com.google.common.math.IntMath;
import java.math.RoundingMode;

/**
 * Integer helpers of the base-encoding alphabet; they forward to Guava's IntMath.
 */
public final class BitMath {
    private BitMath() {
    }

    /** log2 of a power of two; throws ArithmeticException for any other value. */
    public static int log2Exact(int x) {
        return IntMath.log2(x, RoundingMode.UNNECESSARY);
    }

    /** p / q rounded up. */
    public static int divideRoundingUp(int p, int q) {
        return IntMath.divide(p, q, RoundingMode.CEILING);
    }
}
