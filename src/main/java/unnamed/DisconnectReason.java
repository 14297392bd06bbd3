/*
 * Reasons a connection ended, each with an int code from getValue: 0 for Unknown, 1 for
 * ThreeMinutesTimeout and 2 for DeviceLostConnection. getEntries lists them in that order.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DisconnectReason {
    Unknown(0),
    ThreeMinutesTimeout(1),
    DeviceLostConnection(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private DisconnectReason(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
