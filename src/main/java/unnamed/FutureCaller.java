package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Guava's AsyncCallable under the app's name: a task that starts work and returns its future.
 * MultiHandler2 (the run-once wrapper) forwards call() to the task it wraps, which may only fail
 * with an ExecutionException.
 */
public interface FutureCaller extends AsyncCallable {
    @Override
    ListenableFuture call() throws ExecutionException;
}
