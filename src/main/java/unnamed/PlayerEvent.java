/*
 * Lists five player events, each carrying an int code equal to its position, 0 to 4; getEntries
 * exposes them as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerEvent {
    PlayerStateChanged(0),
    PlayerNetworkSpeedReport(1),
    PlayerVideoRendered(2),
    PlayerError(3),
    PlayerMessage(4);

    private final int value;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PlayerEvent(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
