/*
 * Runs a Runnable as a CancellableFuture, so a failure both fails the future and still reaches the
 * thread that called run.
 */
package unnamed;

public final class FutureTaskRunnable extends CancellableFuture implements Runnable {
    public final Runnable task;

    public FutureTaskRunnable(Runnable task) {
        // Rejects a null task right away with NullPointerException.
        task.getClass();
        this.task = task;
    }

    @Override
    public final String pendingToString() {
        String description = this.task.toString();
        StringBuilder builder = new StringBuilder();
        builder.append("task=[");
        builder.append(description);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            // setException runs before the rethrow, so the future is already failed when the
            // caller receives the same Throwable.
            this.setException(e);
            throw e;
        }
    }
}
