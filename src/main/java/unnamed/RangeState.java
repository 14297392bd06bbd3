/*
 * Tracks a min/max range. update stores the requested bounds in newMin and newMax and marks the
 * state updated. It then copies each bound that is not Integer.MIN_VALUE into minValue and
 * maxValue, swapping them when reversed is set.
 */
package unnamed;

public final class RangeState {
   public int minValue;
   public int maxValue;
   public boolean updated;
   public int lastMin;
   public int lastMax;
   public int newMin;
   public int newMax;
   public boolean reversed;

   public final void update(int newMin, int newMax) {
      this.newMin = newMin;
      this.newMax = newMax;
      this.updated = true;
      if (this.reversed) {
         if (newMax != Integer.MIN_VALUE) {
            this.minValue = newMax;
         }

         if (newMin != Integer.MIN_VALUE) {
            this.maxValue = newMin;
         }
      } else {
         if (newMin != Integer.MIN_VALUE) {
            this.minValue = newMin;
         }

         if (newMax != Integer.MIN_VALUE) {
            this.maxValue = newMax;
         }
      }

   }
}
