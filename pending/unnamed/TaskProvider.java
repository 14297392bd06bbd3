package unnamed;

/**
 * Single-method interface that returns Headers from getTask.
 */
public interface TaskProvider {
   Headers getTask();
}
