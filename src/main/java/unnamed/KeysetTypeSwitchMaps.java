/*
 * Holds two tables indexed by enum ordinal that give small case numbers: 1 and 2 for
 * KeyMaterialType, and 1 to 4 for OutputPrefixTypeEnum. Unlisted constants keep the slot value 0.
 * Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package unnamed;

public abstract class KeysetTypeSwitchMaps {

    public static final int[] $SwitchMap$unnamed$KeyMaterialType = new int[KeyMaterialType.values().length];
    public static final int[] $SwitchMap$unnamed$OutputPrefixType;

    static {
        try {
            $SwitchMap$unnamed$KeyMaterialType[KeyMaterialType.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$KeyMaterialType[KeyMaterialType.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OutputPrefixType = new int[OutputPrefixTypeEnum.values().length];
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixTypeEnum.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixTypeEnum.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixTypeEnum.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OutputPrefixType[OutputPrefixTypeEnum.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
