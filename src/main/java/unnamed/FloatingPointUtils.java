/*
 * Reports whether a double is finite with no fractional part: infinities and NaN give false, zero
 * gives true, and otherwise the significand bits below the binary point are counted against the
 * exponent.
 */
package unnamed;

public abstract class FloatingPointUtils {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean hasCompactMantissa(double d) {
        if (Math.getExponent(d) > 1023) {
            return false;
        }
        if (d != 0.0d) {
            if (!(Math.getExponent(d) <= 1023)) {
                CheckErrors.k("not a normal value");
                return false;
            }
            int exponent = Math.getExponent(d);
            long significand = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
            // subnormal values have no implicit leading bit
            if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? significand << 1 : significand | 0x10000000000000L) > Math.getExponent(d)) {
                return false;
            }
        }
        return true;
    }
}
