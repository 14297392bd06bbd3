package unnamed;

public abstract class InterpolationSwitchMap {
  public static final int[] $SwitchMap$unnamed$TypeVariance;

  static {
    int[] ordinals = new int[TypeVariance.values().length];
    try {
      ordinals[TypeVariance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TypeVariance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[TypeVariance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$TypeVariance = ordinals;
  }
}
