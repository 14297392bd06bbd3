/*
 * Base for tasks with a one-time initialize step. Construction adds one to the host's created
 * count. initialize runs doInitialize and adds one to the host's initialized count.
 * checkInitialized reports an illegal state until that has happened.
 */
package unnamed;

public abstract class InitializableTask extends ProviderBase {

   public boolean initialized;

   public InitializableTask(TaskHost host) {
      super(host);
      ((TaskHost)this.host).createdTaskCount++;
   }

   public final void checkInitialized() {
      if (this.initialized) {
         return;
      }

      ErrorLogHelper.reportIllegalState("Not initialized");
   }

   public final void initialize() {
      if (!this.initialized) {
         // Counted and marked initialized only when doInitialize() returns false.
         if (!this.doInitialize()) {
            ((TaskHost)this.host).initializedTaskCount.incrementAndGet();
            this.initialized = true;
         }

         return;
      }

      // Reached only after a successful run. A true result from doInitialize leaves initialized
      // false, so a later call retries.
      ErrorLogHelper.reportIllegalState("Can't initialize twice");
   }

   public abstract boolean doInitialize();
}
