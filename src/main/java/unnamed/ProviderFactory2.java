/*
 * Each create() call returns a new, empty object, picked by the variant fixed at construction. 0
 * gives a ResettableCounter, 1 an ArrayList, 2 a LinkedHashMap, and any other value a
 * ConcurrentHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderFactory2 extends ProviderBase {
   public final int variant;

   public ProviderFactory2(int variant) {
      super(7);
      this.variant = variant;
   }

   @Override
   public final Object create() {
      switch(this.variant) {
      case 0:
         return new ResettableCounter();
      case 1:
         return new ArrayList<Object>();
      case 2:
         return new LinkedHashMap<Object, Object>();
      default:
         return new ConcurrentHashMap<Object, Object>();
      }
   }
}
