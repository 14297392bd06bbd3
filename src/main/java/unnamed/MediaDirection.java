/*
 * Five media flow states, from sending and receiving both ways to stopped; getEntries lists them
 * in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaDirection {
    SendRecv,
    SendOnly,
    RecvOnly,
    Inactive,
    Stopped;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
