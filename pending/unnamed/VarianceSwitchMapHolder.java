package unnamed;

public abstract class VarianceSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$TypeVariance;

   static {
      // Gives each TypeVariance ordinal a fixed case number from 1 to 3, so switches stay correct
      // if the enum is reordered. A constant missing at runtime is skipped and stays 0.
      int[] mapping = new int[TypeVariance.values().length];
      try {
         mapping[TypeVariance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TypeVariance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TypeVariance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TypeVariance = mapping;
   }
}
