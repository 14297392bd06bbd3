/*
 * Built once when the class loads. A switch on Variance can then branch on the fixed numbers 1 to
 * 3, even if the enum's constants are reordered.
 */
package unnamed;

public abstract class VarianceSwitchMap {
  // Maps Variance ordinals to switch case numbers.
  public static final int[] $SwitchMap$unnamed$Variance;

  static {
    int[] ordinals = new int[Variance.values().length];
    // If a constant is missing at run time, NoSuchFieldError is caught and its slot keeps the
    // value 0.
    try {
      ordinals[Variance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Variance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Variance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$Variance = ordinals;
  }
}
