package unnamed;

/**
 * The task AppServiceHelper's serial-executor role (scheduleTask) hands to the delegate executor: it runs
 * one queued command and then lets the helper schedule the next one (runNext), also when the command
 * throws, so the queue never stalls. kind is the variant number the merged class was built with (13).
 */
public final class ExecutorRunnable implements Runnable {
    private final AppServiceHelper helper;
    private final Runnable command;
    private final int kind;

    public ExecutorRunnable(AppServiceHelper helper, Runnable command, int kind) {
        this.helper = helper;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            helper.runNext();
        }
    }
}
