/*
 * Immutable carrier of a task id, a spec, config bytes and an optional priority. The two
 * overridden getters expose the id and the priority through the KeysetHandleInput base type.
 */
package unnamed;

public final class TaskResult extends KeysetHandleInput {
   public final TaskId taskId;
   public final MultiAdapter spec;
   public final BytesWrapper config;
   /**
    * Boxed, so it may be null; getPriority returns it as it is.
    */
   public final Integer priority;

   @Override
   public final AbstractGate getTaskId() {
      return this.taskId;
   }

   @Override
   public final Integer getPriority() {
      return this.priority;
   }

   public TaskResult(TaskId taskId, MultiAdapter spec, BytesWrapper config, Integer priority) {
      this.taskId = taskId;
      this.spec = spec;
      this.config = config;
      this.priority = priority;
   }
}
