/*
 * Growable boolean buffer whose build returns a copy of the first length slots.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {

   public boolean[] values;
   public int length;

   @Override
   public Object build() {
       return Arrays.copyOf(values,length);
   }

   @Override
   public void ensureCapacity(int capacity) {
      if (values.length < capacity) {
         int newSize = values.length * 2;
         // Grows to double the size, or to capacity if that is larger: 4 slots asked for 6 grow to
         // 8, and asked for 10 grow to 10.
         values = Arrays.copyOf(values,Math.max(newSize,capacity));
      }
   }

   @Override
   public int getSize() {
      return length;
   }
}
