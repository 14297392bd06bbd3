/*
 * Builds a table from ServerRegion ordinals to case numbers 1 through 8, which a switch over the
 * region uses as its case keys.
 */
package unnamed;

public abstract class RegionSwitchMap {

    public static final int[] $SwitchMap$unnamed$ServerRegion;

    static {
        // Ordinals that are not listed stay 0, a value no case number uses.
        int[] map = new int[ServerRegion.values().length];
        try {
            // Each entry has its own guard, so if a constant is missing at run time only its entry
            // is skipped and the rest are still filled.
            map[ServerRegion.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.China.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.NorthAmerica.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.Europe.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.Asia.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.Japan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.India.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ServerRegion.Global.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ServerRegion = map;
    }
}
