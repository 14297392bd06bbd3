/*
 * Callback that runs a given Runnable on behalf of a TaskQueue.
 */
package unnamed;

public interface TaskExecutor {

    void execute(TaskQueue queue, Runnable runnable);
}
