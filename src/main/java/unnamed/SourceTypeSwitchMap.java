/*
 * Maps BlockType ordinals to case numbers for a switch: BlockDevice to 1 and BlockSource to 2,
 * with every other constant left at 0.
 */
package unnamed;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$BlockType;

    static {
        int[] map = new int[BlockType.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is ignored so the class still
            // loads and that entry stays 0.
            map[BlockType.BlockDevice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlockType.BlockSource.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BlockType = map;
    }
}
