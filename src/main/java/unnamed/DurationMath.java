package unnamed;

import java.math.BigInteger;

/** Arithmetic on lengths of time given in units of a number of nanoseconds. */
public final class DurationMath {

    private static final BigInteger NANOS_PER_SECOND = BigInteger.valueOf(1_000_000_000L);

    private DurationMath() {
    }

    /**
     * count units of unitNanos nanoseconds each, as seconds and nanoseconds (the nanoseconds part is
     * never negative). Throws ArithmeticException when the seconds do not fit a long.
     */
    public static SecondsAndNanos toSecondsAndNanos(long count, long unitNanos) {
        BigInteger[] parts = BigInteger.valueOf(count).multiply(BigInteger.valueOf(unitNanos)).divideAndRemainder(NANOS_PER_SECOND);
        BigInteger seconds = parts[0];
        BigInteger nanos = parts[1];
        if (nanos.signum() < 0) {
            seconds = seconds.subtract(BigInteger.ONE);
            nanos = nanos.add(NANOS_PER_SECOND);
        }
        return new SecondsAndNanos(seconds.longValueExact(), nanos.longValue());
    }
}
