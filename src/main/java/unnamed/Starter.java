package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts work and returns the future that completes with its result.
 */
public interface Starter {
    ListenableFuture call();
}
