package unnamed;

import kotlinx.coroutines.Job;

/**
 * SessionState's kind 17 (moved out of that merged class): a scope's unbounded queue with its active flow and a
 * counter, closed through a completion handler when the scope's job ends. No file builds it, and its
 * ScopeHost, ScopeJob, Setter and CompletionHandler (kind 7) are not in the code.
 */
public final class ScopedTaskQueue {
   public Object owner;
   public Object value;
   public Object primary;
   public Object secondary;

   /**
    * The queue is effectively unbounded. A completion handler is registered only when the scope's
    * context has a job.
    */
   public ScopedTaskQueue(ScopeHost scope, SwitchCallback cb, Setter events, ResumableTask activeFlow) {
      this.owner = scope;
      this.value = activeFlow;
      this.primary = QueueFactory.create(Integer.MAX_VALUE, null, 6);
      this.secondary = new ConnectionCounter();

      ScopeJob flowJob = (ScopeJob) scope.getCoroutineContext().get(Job.Key);
      if (flowJob != null) {
         flowJob.onCompletion(new CompletionHandler(cb, this, events, 7));
      }
   }
}
