/*
 * A SizedItemBase carrying one count, fixed at construction.
 */
package unnamed;

public final class FixedSizeItem extends SizedItemBase {
   public final int count;

   public FixedSizeItem(int count) {
      this.count = count;
   }
}
