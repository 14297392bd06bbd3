/*
 * Maps each MediaTrackType ordinal to a case number: AUDIO to 1, VIDEO to 2 and any other constant
 * to 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaTrackType;

    static {
        int[] map = new int[MediaTrackType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            map[MediaTrackType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaTrackType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaTrackType = map;
    }
}
