package unnamed;

/** What a StrategyFactory hands out; BoundedRetryStrategy is the one the app makes. */
public interface RetryStrategy {
}
