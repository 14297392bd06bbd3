package unnamed;

/** A RetryStrategy that carries the bound it was created with. */
public final class BoundedRetryStrategy implements RetryStrategy {
    public final long bound;

    public BoundedRetryStrategy(long bound) {
        this.bound = bound;
    }

    @Override
    public String toString() {
        return "BoundedRetryStrategy(bound=" + bound + ")";
    }
}
