/*
 * Translates MtmlTask ordinals into switch case numbers 1 and 2 for the two listed tasks. Other
 * constants, and any missing at run time, map to 0.
 */
package unnamed;

public abstract class MtmlEventSwitchMap {
  public static final int[] $SwitchMap$unnamed$MtmlTask;

  static {
    int[] ordinals = new int[MtmlTask.values().length];
    try {
      ordinals[MtmlTask.MTML_INTEGRITY_DETECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MtmlTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MtmlTask = ordinals;
  }
}
