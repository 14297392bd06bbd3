package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor ChunkSenderLambda hands to the window-layout listener registration: it runs each task at
 * once on the calling thread (what Guava's MoreExecutors.directExecutor() does). kind is the constructor
 * index the code builds it with (DirectExecutor(1)); it selects nothing else.
 */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
