/*
 * Guava AsyncFunction that ignores its input, cast to Throwable, and answers with provider.fetch
 * for the stored index.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorFallbackFunction implements AsyncFunction {
    public final FutureProvider provider;
    public final int index;

    public ErrorFallbackFunction(FutureProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable it = (Throwable) obj;
        return this.provider.fetch(this.index);
    }
}
