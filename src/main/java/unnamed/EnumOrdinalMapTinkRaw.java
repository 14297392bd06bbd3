/*
 * Same kind of ordinal-to-case table as the four-entry one, but only TINK maps to 1 and RAW to 2.
 * Every other constant reads 0.
 */
package unnamed;

public abstract class EnumOrdinalMapTinkRaw {
   public static final int[] $SwitchMap$unnamed$fn7 = new int[OutputPrefixTypeEnum.values().length];

   static {
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.TINK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.RAW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
