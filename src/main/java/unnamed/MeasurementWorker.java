package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: runs tasks one at a time on its own thread. F runs a task on the
 * worker; I runs a network task (an upload) there too, after the tasks queued before it.
 */
public class MeasurementWorker {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void F(Runnable task) {
        worker.execute(task);
    }

    public void I(Runnable task) {
        worker.execute(task);
    }
}
