package unnamed;

import androidx.camera.core.RetryPolicy;
import androidx.core.util.Preconditions;

public final class TimeoutSeekMap implements RetryPolicy {
    public final RetryPolicy delegate;
    public final long timeoutMillis;

    public TimeoutSeekMap(long timeoutMillis, RetryPolicy delegate) {
        // Negative timeouts are rejected. Zero turns off the override in onRetryDecisionRequested().
        Preconditions.checkArgument(timeoutMillis >= 0, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override 
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState state) {
        RetryPolicy.RetryConfig decision = this.delegate.onRetryDecisionRequested(state);
        long timeout = this.timeoutMillis;
        // With a positive timeout, NOT_RETRY replaces the delegate's decision once the executed time
        // reaches timeoutMillis minus the retry delay. For example, timeout 5000 with delay 1000
        // switches at an executed time >= 4000.
        return (timeout > 0 && state.getExecutedTimeInMillis() >= timeout - decision.getRetryDelayInMillis()) ? RetryPolicy.RetryConfig.NOT_RETRY : decision;
    }

    @Override 
    public final long getTimeoutInMillis() {
        return this.timeoutMillis;
    }
}
