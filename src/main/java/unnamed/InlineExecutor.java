package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the calling thread. kind tells apart the places that
 * make their own one (the config cache's await listener uses kind 1); every kind runs inline.
 */
public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor(0);

    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "InlineExecutor";
    }
}
