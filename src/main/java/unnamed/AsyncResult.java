/*
 * Contract for an asynchronous result: error, Source channel, closed flag, awaitValue with a
 * continuation, and fail.
 */
package unnamed;

import kotlinx.io.Source;
import kotlin.coroutines.Continuation;

public interface AsyncResult {

    Defaults DEFAULT = Defaults.INSTANCE;

    Throwable getError();

    Source getChannel();

    boolean isClosed();

    Object awaitValue(int i, Continuation interceptingContinuation);

    void fail(Throwable th);
}
