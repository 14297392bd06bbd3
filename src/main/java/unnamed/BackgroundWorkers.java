package unnamed;

/**
 * The crash reporter's background workers; diskWorker runs the disk writes one at a time.
 */
public final class BackgroundWorkers {
    public final Object diskWorker;

    public BackgroundWorkers(Object diskWorker) {
        this.diskWorker = diskWorker;
    }
}
