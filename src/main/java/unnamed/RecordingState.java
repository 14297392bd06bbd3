/*
 * Lists the recording states, each carrying an integer code equal to its position: Stopped 0,
 * Recording 1, Encoding 2 and Failed 3.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RecordingState {
    Stopped(0),
    Recording(1),
    Encoding(2),
    Failed(3);

    public static final RecordingStateCompanion Companion = new RecordingStateCompanion();
    private final int state;

    RecordingState(int i) {
        this.state = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so its order follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getState() {
        return this.state;
    }
}
