/*
 * Event loop bound to the thread given at construction, which it reports through getThread.
 */
package unnamed;

public final class ThreadEventLoop extends EventLoopBase {
   public final Thread thread;

   public ThreadEventLoop(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
