package unnamed;

public final class FutureWaiter {
   public static final FutureWaiter SENTINEL;
   public volatile Thread waiter;
   public volatile FutureWaiter next;

   static {
      SENTINEL = new FutureWaiter(0);
   }

   public FutureWaiter() {
      this.waiter = Thread.currentThread();
   }

   // Leaves the waiter unset.
   public FutureWaiter(int marker) {}
}
