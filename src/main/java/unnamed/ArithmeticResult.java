package unnamed;

/** Result type of DurationArithmetic.toResult; callers only pass it on. */
public interface ArithmeticResult {
}
