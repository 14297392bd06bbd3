/*
 * Maps each DeviceType ordinal to a switch case number from 1 to 3. Other constants, or any
 * constant missing at run time (NoSuchFieldError caught), keep 0.
 */
package unnamed;

public abstract class DeviceTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$DeviceType;

   static {
      int[] map = new int[DeviceType.values().length];
      try {
         map[DeviceType.A4x.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[DeviceType.Netvue4thGen.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[DeviceType.Netvue5thGen.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$DeviceType = map;
   }
}
