/*
 * Maps each KVariance ordinal to a compact case number (INVARIANT 1, IN 2, OUT 3) so switch
 * statements can branch on it. If a constant is missing at run time, the NoSuchFieldError guards
 * leave its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class InterpolationSwitchMap {
  public static final int[] $SwitchMap$unnamed$TypeVariance;

  static {
    int[] ordinals = new int[KVariance.values().length];
    try {
      ordinals[KVariance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[KVariance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[KVariance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$TypeVariance = ordinals;
  }
}
