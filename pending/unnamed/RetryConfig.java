package unnamed;

/**
 * Crash-report settings: when they expire (epoch milliseconds), the session limits, the feature
 * switches, and the on-demand upload rate (per minute), backoff base and backoff step (seconds).
 * AppHelper builds the defaults; a null settings object means none were loaded.
 */
public final class RetryConfig {
    public final long expiresAtMillis;
    public final DeadKeyInputFilter sessionData;
    public final OffloadAttributes featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public RetryConfig(long expiresAtMillis, DeadKeyInputFilter sessionData, OffloadAttributes featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
