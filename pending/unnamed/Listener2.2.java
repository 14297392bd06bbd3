package unnamed;

public final class Listener2 {
   public static final Listener2 SENTINEL;
   public volatile Thread waiter;
   public volatile Listener2 next;

   static {
      SENTINEL = new Listener2(0);
   }

   public Listener2() {
      Future2.WAITER_UPDATER.set(this, Thread.currentThread());
   }

   // Leaves the waiter unset.
   public Listener2(int marker) {}
}
