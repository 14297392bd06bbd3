package unnamed;

/** A request's timeouts in milliseconds; null means not set. Long.MAX_VALUE means no limit. */
public final class TimeoutConfig {

    public Long requestTimeout;
    public Long connectTimeout;
    public Long socketTimeout;

    public TimeoutConfig() {
    }

    public Long getRequestTimeoutMillis() {
        return this.requestTimeout;
    }
}
