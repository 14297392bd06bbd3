/*
 * Builds at class load an int table indexed by TimeUnit ordinal, so that a TimeUnit becomes a
 * small case number with one array read. Each assignment is guarded on its own, so a constant
 * missing at run time only leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps each TimeUnit ordinal to a case number from 1 to 7. A constant not listed here keeps 0.
 */
public abstract class TimeUnitMappings {
   public static final int[] $SwitchMap$unnamed$TimeUnitKind;

   static {
      // The table is sized by the number of TimeUnit constants, so every ordinal is a valid index;
      // for example, SECONDS has ordinal 3, which gives map[3] = 4.
      int[] map = new int[TimeUnit.values().length];
      try {
         map[TimeUnit.MICROSECONDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.NANOSECONDS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.MILLISECONDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.SECONDS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.MINUTES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.HOURS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[TimeUnit.DAYS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TimeUnitKind = map;
   }
}
