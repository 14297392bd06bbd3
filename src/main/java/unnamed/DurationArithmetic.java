/*
 * Declares conversions and add, saturating add, subtract, multiply and divide operations on long
 * duration values, plus infinity and raw-value queries.
 */
package unnamed;

public interface DurationArithmetic {
    boolean isInfinite();

    long getRawValue();

    long toDurationUnits(long value);

    long toTimestamp(long value);

    ArithmeticResult toResult(long value);

    long addValues(long durationA, long durationB);

    long addSaturated(long t, long durationB);

    long subtractValues(long durationA, long durationB);

    long multiplyValues(long durationA, long scalar);

    long divideValues(long durationA, long other);
}
