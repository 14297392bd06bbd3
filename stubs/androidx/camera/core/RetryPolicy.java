// Stand-in for androidx.camera.core.RetryPolicy (CameraX, an AAR Maven can't use): decides whether a
// failed camera step is tried again and after what delay; only the members the app uses.
package androidx.camera.core;

public interface RetryPolicy {
    /** The decision for the step in the given state. */
    RetryConfig onRetryDecisionRequested(ExecutionState executionState);

    /** How long retrying may go on in total; 0 for no limit. */
    long getTimeoutInMillis();

    /** Where the step being retried stands. */
    interface ExecutionState {
        /** Time spent on the step so far. */
        long getExecutedTimeInMillis();
    }

    /** A decision: retry or not, and the delay before the next try. */
    final class RetryConfig {
        public static final RetryConfig NOT_RETRY = new RetryConfig(false, 0L);

        private final boolean shouldRetry;
        private final long retryDelayInMillis;

        private RetryConfig(boolean shouldRetry, long retryDelayInMillis) {
            this.shouldRetry = shouldRetry;
            this.retryDelayInMillis = retryDelayInMillis;
        }

        public boolean shouldRetry() {
            return shouldRetry;
        }

        public long getRetryDelayInMillis() {
            return retryDelayInMillis;
        }
    }
}
