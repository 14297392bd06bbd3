/*
 * Pairs a work item with an integer priority and orders pairs by priority alone, in ascending
 * order, so two pairs with the same priority compare as 0.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
   public final int priority;
   public final WorkItem item;

   public PrioritizedItem(int priority, WorkItem item) {
      this.priority = priority;
      this.item = item;
   }

   public final int compareTo(Object other) {
      PrioritizedItem otherItem = (PrioritizedItem)other;
      return Integer.compare(this.priority, otherItem.priority);
   }
}
