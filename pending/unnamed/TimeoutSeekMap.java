package unnamed;

import androidx.core.util.Preconditions;

public final class TimeoutSeekMap implements i98 {
    public final i98 delegate;
    public final long timeoutMillis;

    public TimeoutSeekMap(long timeoutMillis, i98 delegate) {
        // Negative timeouts are rejected. Zero turns off the override in a().
        Preconditions.checkArgument(timeoutMillis >= 0, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override 
    public final h98 a(gk0 state) {
        h98 decision = this.delegate.a(state);
        long timeout = this.timeoutMillis;
        // With a positive timeout, h98.d replaces the delegate's decision once state.b reaches
        // timeoutMillis minus decision.a. For example, timeout 5000 with decision.a 1000 switches
        // at state.b >= 4000.
        return (timeout > 0 && state.b >= timeout - decision.a) ? h98.d : decision;
    }

    @Override 
    public final long b() {
        return this.timeoutMillis;
    }
}
