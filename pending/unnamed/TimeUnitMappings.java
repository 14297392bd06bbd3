package unnamed;

/**
 * Maps each TimeUnitKind ordinal to a case number from 1 to 7. A constant not listed here keeps 0.
 */
public abstract class TimeUnitMappings {
   public static final int[] $SwitchMap$unnamed$TimeUnitKind;

   static {
      int[] map = new int[TimeUnitKind.values().length];
      // Each entry is guarded separately, so a missing enum constant leaves only its own slot at 0
      // and class initialization still succeeds.
      try {
         map[TimeUnitKind.MICROSECONDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.NANOSECONDS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.MILLISECONDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.SECONDS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.MINUTES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.HOURS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnitKind.DAYS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TimeUnitKind = map;
   }
}
