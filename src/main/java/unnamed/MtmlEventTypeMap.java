/*
 * Lookup table indexed by MtmlTask ordinal: MTML_APP_EVENT_PREDICTION maps to 1,
 * MTML_INTEGRITY_DETECT maps to 2, and every other constant maps to 0.
 */
package unnamed;

public abstract class MtmlEventTypeMap {
    public static final int[] $SwitchMap$unnamed$MtmlTask;

    static {
        int[] map = new int[MtmlTask.values().length];
        // a constant missing at runtime is skipped
        try {
            map[MtmlTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MtmlTask.MTML_INTEGRITY_DETECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MtmlTask = map;
    }
}
