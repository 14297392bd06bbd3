/*
 * Builds a lookup from OutputPrefixTypeEnum ordinals to switch case numbers, giving TINK 1,
 * CRUNCHY 2, LEGACY 3 and RAW 4. Each store is wrapped so that a constant absent at runtime is
 * simply skipped.
 */
package unnamed;

public abstract class EnumOrdinalMapAll {
   /**
    * Sized to the enum's constant count, so any ordinal left unset reads 0, which matches none of
    * the case numbers.
    */
   public static final int[] $SwitchMap$unnamed$fn7 = new int[OutputPrefixTypeEnum.values().length];

   static {
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.TINK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.CRUNCHY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.LEGACY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$fn7[OutputPrefixTypeEnum.RAW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
