package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs each command on the handler's thread.
 */
public final class HandlerExecutorWrapper implements Executor {
    public final Handler handler;

    public HandlerExecutorWrapper(Handler handler) {
        handler.getClass();
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
