/*
 * Maps each KVariance ordinal to a case number: 1 for INVARIANT, 2 for IN, 3 for OUT.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$TypeVariance;

   static {
      int[] mapping = new int[KVariance.values().length];
      // A constant missing at run time leaves its slot 0 instead of failing class loading.
      try {
         mapping[KVariance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[KVariance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[KVariance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TypeVariance = mapping;
   }
}
