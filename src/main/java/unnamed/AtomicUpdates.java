package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdates {
  /**
   * Repeats the compare-and-set while the field still holds the expected value; returns false once
   * it holds another value.
   */
  public static boolean compareAndSwap(
      AtomicReferenceFieldUpdater updater,
      AbstractCancellableFuture thiz,
      Object expected,
      Object newValue) {
    while (true) {
      if (updater.compareAndSet(thiz, expected, newValue)) {
        return true;
      }
      // CAS failed; retry only if the expected value is still there.
      Object currentValue = updater.get(thiz);
      // Comparison is by reference. A failed compare-and-set is retried only while the field still
      // holds expected.
      if (currentValue == expected || updater.get(thiz) == expected) {
        continue; // Try again...
      }
      return false;
    }
  }
}
