package unnamed;

/**
 * A unit of loading work a loader runs, as the load callbacks (LoadEventListener) receive it when
 * the load completes, is canceled or fails. The callbacks cast it to the task type they started.
 */
public interface LoadTask {
}
