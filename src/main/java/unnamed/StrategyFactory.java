package unnamed;

/** Supplies a RetryStrategy. */
public interface StrategyFactory {
    RetryStrategy createRetryStrategy();
}
