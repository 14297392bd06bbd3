/*
 * At class load, builds one static registry that maps three classes to singleton adapters. It then
 * wraps copies of the adapter and override maps in a ConsumeCallback with default handlers.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry3 {
   public static final ConsumeCallback registry;

   static {
      HashMap adapters = new HashMap();
      HashMap overrides = new HashMap();
      adapters.put(TypeAdapterRegistry3.class, SelfAdapter.INSTANCE);
      // overrides starts empty, so each remove changes nothing and the copied override map is
      // empty.
      overrides.remove(TypeAdapterRegistry3.class);
      adapters.put(FirstType.class, FirstAdapter.INSTANCE);
      overrides.remove(FirstType.class);
      adapters.put(SecondType.class, SecondAdapter.INSTANCE);
      overrides.remove(SecondType.class);
      registry = new ConsumeCallback(
         new HashMap(adapters), new HashMap(overrides), DefaultHandlers.INSTANCE, 29
      );
   }
}
